/*
 * Builds request parameters for each home-module call and hands them to InvokeClient, returning
 * the InvokeCallback so the caller attaches its own handling. Every method creates a fresh Params,
 * fills only the keys that endpoint needs, and selects the endpoint by passing its Post_api_*
 * class to InvokeClient.with. No state is shared between calls. Some optional numeric filters are
 * left out when they hold 0 (or -1 for sort) rather than being sent.
 */
package com.tellebex.module_home.http;

import com.tellebex.common_api.api.Post_api_baseinfo_banner_list;
import com.tellebex.common_api.api.Post_api_index_base;
import com.tellebex.common_api.api.Post_api_my_info_get;
import com.tellebex.common_api.api.Post_api_my_tb_auth_status_get;
import com.tellebex.common_api.api.Post_api_order_list;
import com.tellebex.common_api.api.Post_api_pdt_free_shipping_page_get;
import com.tellebex.common_api.api.Post_api_product_brand_info;
import com.tellebex.common_api.api.Post_api_product_category_list;
import com.tellebex.common_api.api.Post_api_product_channel_detail;
import com.tellebex.common_api.api.Post_api_product_channel_list;
import com.tellebex.common_api.api.Post_api_product_jd_url;
import com.tellebex.common_api.api.Post_api_product_pdd_url;
import com.tellebex.common_api.api.Post_api_product_pdt_page;
import com.tellebex.common_api.api.Post_api_product_share_qrcode;
import com.tellebex.common_api.api.Post_api_product_tb_url;
import com.tellebex.common_api.api.Post_api_product_tkl_analysis;
import com.tellebex.common_api.api.Post_api_product_tkl_association;
import com.tellebex.common_api.api.Post_api_product_tkl_create;
import com.tellebex.common_api.api.Post_api_taobao_grant;
import com.tellebex.common_api.api.Post_api_user_findEditionInfo;
import com.tellebex.module_home.bean.CommodityVo;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

/**
 * Static-only helper with no fields, so its methods do not depend on one another or on call order.
 */
public class Http {

    /**
     * Category list for one productChannel; the value is sent without filtering, including 0.
     */
    public static InvokeCallback requestCategoryList(int productChannel) {
        Params params = new Params();
        params.put("productChannel", productChannel);

        // newInvoke(params) produces the InvokeCallback returned to the caller; this method adds
        // no handling of its own.
        return InvokeClient.with(Post_api_product_category_list.class)
                .newInvoke(params);
    }

    /**
     * Paged free-shipping products, where type is passed as a string key alongside the page
     * number.
     */
    public static InvokeCallback requestFreeShippingList(String type, int pageNo) {
        Params params = new Params();
        params.put("type", type);
        params.put("pageNo", pageNo);

        return InvokeClient.with(Post_api_pdt_free_shipping_page_get.class)
                .newInvoke(params);
    }

    public static InvokeCallback requestProductList(int pageNo, int productChannel, String categoryId, int brandId, int platform) {
        Params params = new Params();

        params.put("pageNo", pageNo);
        params.put("productChannel", productChannel);
        // categoryId is put without any check, unlike platform and brandId below.
        params.put("categoryId", categoryId);
        // A platform of 0 means no filter, so the key is left out. For example, platform 2 adds
        // platform=2, while platform 0 sends only the page, channel and category.
        if (platform != 0) {
            params.put("platform", platform);
        }
        // brandId 0 likewise drops the filter; any other id is sent under the key bandId.
        if (brandId != 0) {
            params.put("bandId", brandId);
        }

        return InvokeClient.with(Post_api_product_channel_list.class)
                .newInvoke(params);
    }

    public static InvokeCallback requestBannerList(int adCode) {
        Params params = new Params();

        // The adCode is the only parameter, so it alone decides which banner list is requested.
        params.put("adCode", adCode);

        return InvokeClient.with(Post_api_baseinfo_banner_list.class)
                .newInvoke(params);
    }

    /**
     * The brand list needs no parameters, so an empty Params is sent.
     */
    public static InvokeCallback requestBrandList() {
        Params params = new Params();

        return InvokeClient.with(Post_api_product_brand_info.class)
                .newInvoke(params);
    }

    /**
     * 产品详情
     * @param platform 平台，为 0 时不传
     * @param pdtId 单品编号
     */
    public static InvokeCallback requestProductDetail(int platform, String pdtId) {
        Params params = new Params();

        params.put("pdtId", pdtId);
        if (platform != 0) {
            params.put("platform", platform);
        }

        return InvokeClient.with(Post_api_product_channel_detail.class)
                .newInvoke(params);
    }

    /**
     * The three URL requests below differ only in their endpoint class. Each sends goodsId alone
     * and none sends a platform, so the platform is fixed by which method is called.
     */
    public static InvokeCallback requestPddUrl(String goodsId) {
        Params params = new Params();
        params.put("goodsId", goodsId);
        return InvokeClient.with(Post_api_product_pdd_url.class)
                .newInvoke(params);
    }

    public static InvokeCallback requestJdUrl(String goodsId) {
        Params params = new Params();
        params.put("goodsId", goodsId);
        return InvokeClient.with(Post_api_product_jd_url.class)
                .newInvoke(params);
    }

    public static InvokeCallback requestTaobaoUrl(String goodsId) {
        Params params = new Params();
        params.put("goodsId", goodsId);
        return InvokeClient.with(Post_api_product_tb_url.class)
                .newInvoke(params);
    }

    /**
     *     分享二维码
     * @param pdtId 单品编号
     */
    public static InvokeCallback requestShareUrl(String pdtId, int platform) {
        Params params = new Params();
        params.put("pdtId", pdtId);
        // Unlike requestProductDetail, platform is sent even when it is 0.
        params.put("platform", platform);

        return InvokeClient.with(Post_api_product_share_qrcode.class)
                .newInvoke(params);
    }

    /**
     * 订单列表
     */
    public static InvokeCallback requestOrderList(int page, String userCode, int isPlat, int orderType, int platform) {
        Params params = new Params();
        // orderType is sent under the key status. All five values go out unconditionally, zeros
        // included.
        params.put("status", orderType);
        params.put("pageNo", page);
        params.put("platform", platform);
        params.put("userCode", userCode);
        params.put("isPlat", isPlat);

        return InvokeClient.with(Post_api_order_list.class)
                .newInvoke(params);
    }

    /**
     * 获取首页列表数据
     */
    public static InvokeCallback requestMainIndexList() {
        Params params = new Params();
        return InvokeClient.with(Post_api_index_base.class)
                .newInvoke(params);
    }


    /**
     * Forwards the three grant values exactly as given; none is checked for empty.
     */
    public static InvokeCallback requestTaobaoGrant(String tbUserId, String sessionKey, String tbName) {
        Params params = new Params();
        params.put("tbUserId", tbUserId);
        params.put("sessionKey", sessionKey);
        params.put("tbName", tbName);

        return InvokeClient.with(Post_api_taobao_grant.class)
                .newInvoke(params);
    }


    /**
     * Suggestion lookup for the typed searchText, sent without trimming or length checks.
     */
    public static InvokeCallback taobaoSuggest(String searchText) {
        Params params = new Params();
        params.put("searchText", searchText);

        return InvokeClient.with(Post_api_product_tkl_association.class)
                .newInvoke(params);
    }

    public static InvokeCallback requestSearchProductList(int pageNo, int platform, String pdtName, int priceOrder) {
        Params params = new Params();
        params.put("pageNo", pageNo);
        // 1：拼多多，2：淘宝
        params.put("platform", platform);
        // 关键字
        params.put("pdtName", pdtName);
        // For example, priceOrder 2 adds sort=2, and any value other than 0 and -1, negative ones
        // included, is passed through.
        if (priceOrder != 0 && priceOrder != -1) {
            // 排序，0 和 -1 时不传
            params.put("sort", priceOrder);
        }

        return InvokeClient.with(Post_api_product_pdt_page.class)
                .newInvoke(params);
    }

    /**
     * 淘宝 口令解析
     * @param textCopy 粘贴复制口令
     */
    public static InvokeCallback tklAnalysis(String textCopy) {
        Params params = new Params();
        // The pasted text goes through unmodified, so all parsing happens in the response to this
        // request.
        params.put("textCopy", textCopy);

        return InvokeClient.with(Post_api_product_tkl_analysis.class)
                .newInvoke(params);
    }

    /**
     * 淘宝 口令生成
     * @param pdtId 单品编号
     */
    public static InvokeCallback createTkl(String pdtId) {
        Params params = new Params();
        params.put("pdtId", pdtId);
        // platform is always PLATFORM_TB, i.e. 2, whatever product pdtId names.
        params.put("platform", CommodityVo.PLATFORM_TB);

        return InvokeClient.with(Post_api_product_tkl_create.class)
                .newInvoke(params);
    }

    /**
     * 淘宝 绑定状态
     */
    public static InvokeCallback getTbBindStatus() {
        // Sent with empty Params, like requestMyInfo and requestMainIndexList.
        Params params = new Params();
        return InvokeClient.with(Post_api_my_tb_auth_status_get.class)
                .newInvoke(params);
    }

    /**
     * 获取个人信息
     */
    public static InvokeCallback requestMyInfo() {
        Params params = new Params();
        return InvokeClient.with(Post_api_my_info_get.class)
                .newInvoke(params);
    }

    /**
     * 获取app最新版本信息
     */
    public static InvokeCallback requestEditionInfo() {
        Params params = new Params();
        // deviceType is always the constant 3, so no caller input reaches this request.
        params.put("deviceType", 3);
        return InvokeClient.with(Post_api_user_findEditionInfo.class)
                .newInvoke(params);
    }


}
