/*
 * Handles the "/home_jd/jump" event URI. Logged-out users are routed to the login page, carrying
 * the whole URI as the action to resume. Logged-in users get the product's link from the server,
 * and it is opened in the Kepler SDK web view. If the SDK reports a non-zero status, the reported
 * URL is handed to RouteHandle instead. The context from init is kept only as a fallback for when
 * no top activity is available.
 */
package com.tellebex.module_home.providers;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.providers.ITopActivityProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.utils.UserUtils;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.json.JSONResp;

@Route(path = "/home_jd/jump")
public class EventJumpJDDetailProvider implements ICommonEventProvider {
    private Context context;

    @Override
    public void onReceiveUri(Uri uri) {
        String pdtId = uri.getQueryParameter("pdtId");

        // Passing uri.toString() as the action lets the login page replay this same event after
        // sign-in.
        if (!UserUtils.isLogin()) {
            //未登录先登录
            ARouter.getInstance()
                    .build("/login/page")
                    .withString("action", uri.toString())
                    .navigation();
        } else {
            Http.requestJdUrl(pdtId)
                    .execute(new ResultResponse() {
                        @Override
                        public void onResponseSuccess(int requestId, JSONResp resp) {
                            // resp.getResult().data() is taken as the URL string exactly as
                            // returned.
                            openJdUrl(resp.getResult().data());
                        }
                    });
        }
    }

    /**
     * 打开京东链接
     */
    private void openJdUrl(String url) {
        KeplerApiManager.getWebViewService()
                .openAppWebViewPage(getContext(), url,
                        new KeplerAttachParameter(),
                        (status, url1) -> {
                            PLog.d("jdsdk", "onStatus:status=" + status + ";url=" + url1);
                            // Status 0 is treated as success and only logged. Any other status
                            // sends url1, the URL reported by the callback, to RouteHandle.
                            if (status != 0) {
                                // 链接异常，直接跳转url有H5处理。
                                RouteHandle.handle(url1);
                            } else {
                                PLog.d("jdsdk", "打开京东成功");
                            }
                        });
    }

    private Context getContext() {
        ITopActivityProvider topActivityProvider =
                (ITopActivityProvider) RouteServiceManager.provide("/p_common/top_activity");
        // The top activity is preferred. The init context is used when either the provider or its
        // activity is null.
        if (topActivityProvider != null && topActivityProvider.getActivity() != null)
            return topActivityProvider.getActivity();
        return this.context;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
