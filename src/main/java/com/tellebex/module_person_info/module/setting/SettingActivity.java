/*
 * Settings screen at /person/setting_page for cache clearing, mobile and WeChat binding, Taobao
 * authorization, version checks, agreements and logout. setView injects the route extras, falls
 * back to the login data service for the mobile number and binds the static rows; loadData then
 * asks SettingPresenter for the version state and Taobao bind status. The presenter answers
 * through the SettingViewer callbacks, which rebind rows as results arrive.
 */
package com.tellebex.module_person_info.module.setting;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.window.impl.MessageStyleDialog;
import com.tellebex.common_module.utils.AppUtils;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.providers.IUpdateProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_baichuan.TbAuthCall;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.CheckVersionVo;
import com.tellebex.module_person_info.http.Http;
import com.tellebex.module_person_info.module.setting.presenter.SettingPresenter;
import com.tellebex.module_person_info.module.setting.presenter.SettingViewer;
import com.tellebex.module_person_info.utils.TmpCacheUtils;

import org.greenrobot.eventbus.EventBus;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/person/setting_page")
public class SettingActivity extends BaseBarActivity implements SettingViewer {

    @PresenterLifeCycle
    SettingPresenter presenter = new SettingPresenter(this);

    /**
     * Returns this activity itself after running the base implementation.
     */
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    /**
     * Filled from the route extras by inject, then replaced by updateMobile whenever it receives a
     * non-empty number.
     */
    @Autowired(name = "mobile")
    public String mobile;

    /**
     * Also filled by inject, but updateMobile overwrites it on every call, even with an empty
     * value.
     */
    @Autowired(name = "wechatNum")
    public String wechatNum;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_setting);

        setTitle("设置");

        // Must run before the mobile check below, which reads the injected field.
        ARouter.getInstance().inject(this);

        // With no mobile in the route, the number comes from the login module's user data service.
        if (TextUtil.isEmpty(mobile)) {
            ILoginDataProvider loginDataProvider = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
            mobile = loginDataProvider.getMobile();
        }

        //清除缓存项
        bindView(R.id.cache_size_item, v -> presenter.clearCache());

        //更换手机号项点击事件
        bindView(R.id.change_mobile_item, v -> ARouter.getInstance().build(Uri.parse("/person/change_mobile?mobile=" + mobile)).navigation());

        //绑定微信号
        bindView(R.id.bind_weixin_item, v -> RouteHandle.handle("/person/change_weixin?wechatNum=" + wechatNum));

        //退出当前账号
        bindView(R.id.logout, v -> new MessageStyleDialog(getActivity())
                .setMessage("确定退出账号？")
                .setPositiveButton("确定", view -> presenter.logout())
                .setNegativeButton("取消", null)
                .show());

        //服务协议
        bindView(R.id.login_service_agreement, view -> RouteHandle.handle(
                "/app/webview" +
                        "?title=服务协议" + "&url=" + URLUtils.encode("http://protocol.example/allow")));

        //隐私政策
        bindView(R.id.login_private_agreement, view -> RouteHandle.handle(
                "/app/webview" +
                        "?title=隐私政策" + "&url=" + URLUtils.encode("http://protocol.example/privacy")));
        //当前版本
        bindText(R.id.curr_app_version, "版本号 " + AppUtils.getAppVersionName(getActivity()));

        // 更新 mobile UI
        updateMobile(mobile, "");

        // 更新 缓存 UI
        updateImageCacheSize(TmpCacheUtils.getTmpCacheSize());
    }

    /**
     * Shows the Taobao bind status; while unbound, a tap on the row starts Taobao authorization
     * and sends the returned user id, token and nickname to the server.
     */
    @Override
    public void updateBindStatus(boolean bindStatus) {
        bindText(R.id.bind_status,bindStatus ? "已绑定" : "未绑定");

        //绑定淘宝
        bindView(R.id.bind_taobao_item, bindStatus ?
                null:
                (view) -> {
                    TbAuthCall.auth(getActivity(), (data) -> {
                        Http.requestTaobaoGrant(data.get("taobao_user_id"),data.get("access_token"),data.get("taobao_user_nick"))
                                .execute(new ResultResponse() {
                                    @Override
                                    public void onResponseSuccess(int code, JSONResp resp) {
                                            // Re-entering with true updates the label and binds
                                            // the row with no click handler, so authorization
                                            // cannot start again.
                                            updateBindStatus(true);
                                    }
                                });
                    });
                });
    }

    /**
     * Both checks run asynchronously; false marks this automatic check, while tapping the
     * up-to-date version row repeats it with true.
     */
    @Override
    protected void loadData() {
        //检查是否有新版本
        presenter.checkVersion(false);

        //检查淘宝绑定
        presenter.getTbStatus();
    }

    @Override
    public void updateImageCacheSize(String size) {
        bindText(R.id.cache_size, "清除缓存  " + size);
    }

    /**
     * An updateFlag of 0 means no new version: the row re-runs the check and the red dot is
     * hidden. Any other value shows the new-version text and dot, and the row hands off to the
     * update module.
     */
    @Override
    public void updateCheckVersionItem(CheckVersionVo checkVersionVo) {
        //0 未发现新版本, 其他 发现新版本
        if (checkVersionVo.updateFlag == 0) {

            //未发现新版本，当前是最新版本
            bindView(R.id.check_version_item, v -> {
                presenter.checkVersion(true);
            });
            bindText(R.id.found_new_version, "当前已是最新版本");
            bindView(R.id.new_version_red_circle, false);

        } else {

            //发现新版本
            bindView(R.id.check_version_item, v -> {
                //版本更新模块提供的服务
                IUpdateProvider updateProvider = (IUpdateProvider) RouteServiceManager.provide("/p_update_version/update_apk");
                // The provider comes from another module; when it is absent the tap does nothing.
                if (updateProvider != null) {
                    updateProvider.checkUpdate(this, false);
                }
            });
            bindText(R.id.found_new_version, "检测到新版本");
            bindView(R.id.new_version_red_circle, true);
        }
    }

    /**
     * Stores wxCode unconditionally but keeps the old mobile when an empty one is passed; setView
     * passes an empty wxCode, so the WeChat label starts blank. The change-mobile row is visible
     * only while a number is known.
     */
    @Override
    public void updateMobile(String mobile, String wxCode) {

        // The WeChat row's click handler reads this field at tap time, so it always routes with
        // the latest value.
        this.wechatNum = wxCode;

        if (!TextUtil.isEmpty(mobile)) {
            this.mobile = mobile;
        }

        bindText(R.id.mobile, PhoneUtils.hideMobile(this.mobile));
        bindView(R.id.change_mobile_item, !TextUtil.isEmpty(this.mobile));

        bindText(R.id.bind_wx_status, TextUtil.isEmpty(wxCode) ? "" :"已设置");
    }

    /**
     * Clears stored account data and posts a logged-out event only when the login service is
     * available; the jump to the home page and finish happen either way.
     */
    @Override
    public void logout() {
        //退出后清除当前账号数据
        ILoginDataProvider loginDataProvider = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
        if (loginDataProvider != null) {
            loginDataProvider.clear();
            EventBus.getDefault().post(new LoginEvent(false));
        }

        //返回主页
        ARouter.getInstance().build("/app/home_page").withString("tab", "/main/index_fragment").navigation();
        // Closes the settings screen once the home page has been opened.
        finish();
    }

}
