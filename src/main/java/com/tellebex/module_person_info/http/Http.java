/*
 * Static request builders for the personal-info screens. Each method creates a fresh Params, fills
 * in only the keys that its endpoint reads, and picks the endpoint by passing that endpoint's api
 * class to InvokeClient.with. It then returns the InvokeCallback from newInvoke to the caller. The
 * methods share no state, so they can be called in any order and as often as needed. Paged lists
 * take the page number from the caller, and two of them also fix the page size.
 */
package com.tellebex.module_person_info.http;

import com.tellebex.common_api.api.Post_api_invite_info;
import com.tellebex.common_api.api.Post_api_message_list;
import com.tellebex.common_api.api.Post_api_my_fans_detail_page_get;
import com.tellebex.common_api.api.Post_api_my_fans_history_info_get;
import com.tellebex.common_api.api.Post_api_my_fans_info_get;
import com.tellebex.common_api.api.Post_api_my_history_report_get;
import com.tellebex.common_api.api.Post_api_my_income_record_get;
import com.tellebex.common_api.api.Post_api_my_info_get;
import com.tellebex.common_api.api.Post_api_my_tb_auth_status_get;
import com.tellebex.common_api.api.Post_api_my_team_detail_page_get;
import com.tellebex.common_api.api.Post_api_my_team_statistics_get;
import com.tellebex.common_api.api.Post_api_my_wechat_num_save;
import com.tellebex.common_api.api.Post_api_profit_user_amount_change_detail;
import com.tellebex.common_api.api.Post_api_qrcode_url;
import com.tellebex.common_api.api.Post_api_system_version_check;
import com.tellebex.common_api.api.Post_api_taobao_grant;
import com.tellebex.common_api.api.Post_api_user_oldmobile_verify;
import com.tellebex.common_api.api.Post_api_user_send_verifycode;
import com.tellebex.common_api.api.Post_api_user_signout;
import com.tellebex.common_api.api.Post_api_user_updatemobile;
import com.tellebex.common_api.api.Post_api_withdraw_apply;
import com.tellebex.common_api.api.Post_api_withdraw_info;
import com.tellebex.common_api.api.Post_api_withdraw_record;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

/**
 * Holds only static methods and no fields, so every request is built solely from the arguments of
 * that call.
 */
public class Http {
   /**
     * 获取我的信息
     * @return .
     */
    public static InvokeCallback requestMyInfo() {
        // An empty Params is still passed, because the endpoint takes no arguments but newInvoke
        // needs a Params object.
        Params params = new Params();
        return InvokeClient.with(Post_api_my_info_get.class)
                .newInvoke(params);
    }

    /**
     * 检测更新
     * @return .
     */
    public static InvokeCallback checkVersion() {
        // Builds the empty Params inline, which has the same effect as the local variable used in
        // requestMyInfo.
        return InvokeClient.with(Post_api_system_version_check.class).newInvoke(new Params());
    }

    /**
     * 登出
     * @return .
     */
    public static InvokeCallback logout() {
        // Sends no session data of its own, so anything identifying the user has to come from
        // InvokeClient.
        return InvokeClient.with(Post_api_user_signout.class).newInvoke(new Params());
    }

    /**
     * 发送验证码
     *
     * @param mobile     手机号
     * @param verifyType 验证码类型
     * @return .
     */
    public static InvokeCallback sendLoginVerifyCode(String mobile, int verifyType) {
        Params params = new Params();
        params.put("mobile", mobile);
        // verifyType is forwarded as a raw int and is not checked here, so each caller has to pass
        // a value that the endpoint accepts.
        params.put("verifyType", verifyType);
        return InvokeClient.with(Post_api_user_send_verifycode.class).newInvoke(params);
    }

    /**
     * 修改手机
     * @param mobile 手机号
     * @param verifyCode 验证码
     * @return .
     */
    public static InvokeCallback updateMobile(String mobile, String verifyCode) {
        // Uses the same two keys as checkOldMobile, so the two requests differ only in the
        // endpoint class named on the last line.
        Params params = new Params();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        return InvokeClient.with(Post_api_user_updatemobile.class).newInvoke(params);
    }

    /**
     * 检测旧手机号
     * @param mobile 手机号
     * @param verifyCode 验证码
     * @return .
     */
    public static InvokeCallback checkOldMobile(String mobile, String verifyCode) {
        // The body is identical to updateMobile except for the endpoint class, so a key renamed in
        // one method has to be renamed in the other too.
        Params params = new Params();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        return InvokeClient.with(Post_api_user_oldmobile_verify.class).newInvoke(params);
    }

    /**
     * 获取提现信息
     * @return .
     */
    public static InvokeCallback requestWithdrawInfo() {
        Params params = new Params();
        return InvokeClient.with(Post_api_withdraw_info.class).newInvoke(params);
    }

    /**
     * 申请提现
     * @param applyAmount
     * @param userName
     * @param aliPayAccount
     * @param mobile
     * @param verifyCode
     * @return .
     */
    public static InvokeCallback requestApplyWithdraw(String applyAmount, String userName,
                                                      String aliPayAccount, String idCard, String mobile, String verifyCode) {
        // The amount, name, account, ID card, phone and code are all forwarded as strings with no
        // parsing or validation in this method. Any format checks must happen before the call.
        Params params = new Params();
        params.put("applyAmount", applyAmount);
        params.put("userName", userName);
        params.put("aliPayAccount", aliPayAccount);
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        // idCard is the fourth argument in the signature but the last key put. The key name, not
        // the position, is what links it to the request.
        params.put("idCard", idCard);
        return InvokeClient.with(Post_api_withdraw_apply.class).newInvoke(params);
    }

    /**
     * 提现记录
     * @return .
     */
    public static InvokeCallback requestWithdrawRecordList(int pageNo) {
        Params params = new Params();
        // Sends no pageSize key, unlike the team and fan lists below, so the page length is
        // whatever the endpoint uses by default.
        params.put("pageNo", pageNo);
        return InvokeClient.with(Post_api_withdraw_record.class).newInvoke(params);
    }

    /**
     * 邀请码信息  和口令信息
     * @return .
     */
    public static InvokeCallback requestInviteInfo() {
        Params params = new Params();
        return InvokeClient.with(Post_api_invite_info.class).newInvoke(params);
    }

    /**
     * 二维码
     * @return .
     */
    public static InvokeCallback requestQRCode() {
        Params params = new Params();
        return InvokeClient.with(Post_api_qrcode_url.class).newInvoke(params);
    }

    /**
     * 授权
     * @return .
     */
    public static InvokeCallback requestTaobaoGrant(String tbUserId, String sessionKey, String tbName) {
        Params params = new Params();
        // The user id, session key and display name are forwarded exactly as given. This method
        // does not fetch them or check them.
        params.put("tbUserId", tbUserId);
        params.put("sessionKey", sessionKey);
        params.put("tbName", tbName);
        return InvokeClient.with(Post_api_taobao_grant.class).newInvoke(params);
    }


    /**
     * 账单
     * @param pageNo
     * @param platform
     * @return .
     */
    public static InvokeCallback requestBillList(int pageNo, int platform){
        Params params = new Params();
        // Like the withdraw record list, this sends no pageSize. BillListFragment decides that the
        // list has ended when a page comes back with fewer than 5 items.
        params.put("pageNo", pageNo);
        params.put("platform", platform);
        return InvokeClient.with(Post_api_profit_user_amount_change_detail.class).newInvoke(params);
    }

    /**
     * 消息列表
     * @param pageNo
     * @param type
     * @return .
     */
    public static InvokeCallback requestMessageList(int pageNo, int type) {
        Params params = new Params();
        params.put("pageNo", pageNo);
        // type is passed through unchanged, so the caller picks which message category is listed.
        params.put("type", type);
        return InvokeClient.with(Post_api_message_list.class).newInvoke(params);
    }

    /**
     * 保存微信号
     * @param wechatNum .
     * @return .
     */
    public static InvokeCallback saveWechatNum(String wechatNum) {
        Params params = new Params();
        // Sends only the new value. The response has to be read through the returned callback to
        // know whether it was saved.
        params.put("wechatNum", wechatNum);
        return InvokeClient.with(Post_api_my_wechat_num_save.class).newInvoke(params);
    }

    /**
     * 我的粉丝信息
     * @return .
     */
    public static InvokeCallback requestMyFansInfo() {
        Params params = new Params();
        return InvokeClient.with(Post_api_my_fans_info_get.class).newInvoke(params);
    }


    /**
     * 账号余额收益记录
     * @return .
     */
    public static InvokeCallback requestIncomeRecord() {
        Params params = new Params();
        return InvokeClient.with(Post_api_my_income_record_get.class).newInvoke(params);
    }

    /**
     * 查询过往报表
     * @param statisticDay 日期
     * @return .
     */
    public static InvokeCallback requestHistoryReport(String statisticDay) {
        Params params = new Params();
        // statisticDay goes out as a string in whatever format the caller built. No date parsing
        // happens here.
        params.put("statisticDay", statisticDay);
        return InvokeClient.with(Post_api_my_history_report_get.class).newInvoke(params);
    }

    /**
     * 我的团队信息
     * @return .
     */
    public static InvokeCallback requestMyTeamInfo() {
        Params params = new Params();
        return InvokeClient.with(Post_api_my_team_statistics_get.class).newInvoke(params);
    }

    /**
     * 下级团队
     * @param orderType
     * @param pageNo
     * @return .
     */
    public static InvokeCallback requestTeamLeaderList(int orderType, int pageNo) {
        Params params = new Params();
        params.put("orderType", orderType);
        params.put("pageNo", pageNo);
        // pageSize is fixed at 20 for every call, so callers cannot ask for a different page
        // length.
        params.put("pageSize", 20);
        return InvokeClient.with(Post_api_my_team_detail_page_get.class).newInvoke(params);
    }


    /**
     * 粉丝列表
     * @param text
     * @param fansType  直属类型
     * @param orderType
     * @param pageNo
     * @return .
     */
    public static InvokeCallback requestFansList(String text, int fansType, int orderType, int pageNo) {
        Params params = new Params();
        params.put("text", text);
        params.put("fansType", fansType);
        params.put("orderType", orderType);
        params.put("pageNo", pageNo);
        // Uses the same fixed page size of 20 as requestTeamLeaderList. text, fansType and
        // orderType are forwarded as given, so the filter and sort rules belong to the endpoint.
        params.put("pageSize", 20);
        return InvokeClient.with(Post_api_my_fans_detail_page_get.class).newInvoke(params);
    }

    /**
     * 获取历史信息
     * @return .
     */
    public static InvokeCallback requestMyFansHistoryInfo() {
        Params params = new Params();
        return InvokeClient.with(Post_api_my_fans_history_info_get.class).newInvoke(params);
    }

    /**
     * 查询淘宝授权状态
     * @return .
     */
    public static InvokeCallback getTbBindStatus() {
        Params params = new Params();
        return InvokeClient.with(Post_api_my_tb_auth_status_get.class).newInvoke(params);
    }

}
