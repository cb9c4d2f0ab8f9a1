/*
 * Handles "/home_tb/jump". Logged-out users are sent to login with this URI as the action to
 * resume. Logged-in users pass through TbAuthMgr.tbAuth, and only then is the product link
 * requested. The returned link is URL-encoded into a "/tb_h5/jump" route, whose path matches
 * EventJumpTBH5Provider, and dispatched through RouteHandle.
 */
package com.tellebex.module_home.providers;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.utils.TbAuthMgr;
import com.tellebex.module_home.utils.UserUtils;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.json.JSONResp;

@Route(path = "/home_tb/jump")
public class EventJumpTBDetailProvider implements ICommonEventProvider {
    private Context context;

    @Override
    public void onReceiveUri(Uri uri) {
        String goodsId = uri.getQueryParameter("pdtId");

        if (!UserUtils.isLogin()) {
            //未登录先登录
            ARouter.getInstance()
                    .build("/login/page")
                    .withString("action", uri.toString())
                    .navigation();
        } else {
            TbAuthMgr.tbAuth(context,
                    () -> Http.requestTaobaoUrl(goodsId)
                            .execute(new ResultResponse() {
                                @Override
                                public void onResponseSuccess(int requestId, JSONResp resp) {
                                    adplusOpenTaobao(resp.getResult().data());
                                }
                            }));
        }
    }

    /**
     * 通过 H5 跳转路由打开淘宝链接
     */
    private void adplusOpenTaobao(String item_url) {
        String format = "/tb_h5/jump?url=%s";
        // Encoding keeps the link's own query characters, such as & or =, from splitting the outer
        // route's url parameter. The H5 provider decodes the value again.
        String url = String.format(format, URLUtils.encode(item_url));
        RouteHandle.handle(url);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
