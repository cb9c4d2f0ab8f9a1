package com.tellebex.app_home.web.interceptors;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.tellebex.app_home.web.view.IWebView;
import com.tellebex.common_module.ui.web.interceptor.Interceptor;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.api_client_lib.json.JsonObjectHelper;
import tellebex.common.util_lib.java.TextUtil;

public class ZkWebSchemeInterceptor implements Interceptor {
    /**
     * Used only to send the getUserInfo reply back into the page.
     */
    private IWebView webView;

    public ZkWebSchemeInterceptor(IWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull String url) {
        if (url.startsWith("zkweb://")) {
            Uri uri = Uri.parse(url);
            if (url.startsWith("zkweb://event/getUserInfo?")) {
                String param = uri.getQueryParameter("callback");
                ILoginDataProvider loginDataProvider = RouteServiceManager.provide("/p_login/user_data");
                // If no login provider exists, nothing is sent, yet the link is still consumed.
                // For callback=cb the page runs cb(...) with the user JSON, or cb({}) when that is
                // null.
                if (loginDataProvider != null) {
                    webView.loadUrl("javascript:" + param + "(" + TextUtil.ifNullDefault(loginDataProvider.getLoginUserJson(), "{}") + ")");
                }
                return true;
            } else if (url.startsWith("zkweb://event/share?")) {
                final String param = uri.getQueryParameter("params");
                JsonObjectHelper json = new JsonObjectHelper(param);
                // link and thumbUrl go through URLUtils.encode, title and shareContent through
                // Uri.encode, and image through encodeForce; a missing shareType becomes 2.
                RouteHandle.handle("/event_share/jump"
                        + "?link=" + URLUtils.encode(json.optString("link"))
                        + "&title=" + Uri.encode(json.optString("title"))
                        + "&shareContent=" + Uri.encode(json.optString("shareContent"))
                        + "&thumbUrl=" + URLUtils.encode(json.optString("thumbUrl"))
                        + "&shareType=" + json.optInt("shareType", 2)
                        + "&image=" + URLUtils.encodeForce(json.optString("image"))
                );
                return true;
            } else if (url.startsWith("zkweb://event/shareItem?")) {
                final String param = uri.getQueryParameter("params");
                JsonObjectHelper json = new JsonObjectHelper(param);
                // Builds the same query as share but sends it to a different route, and adds
                // platformType, which defaults to 0.
                RouteHandle.handle("/event_share_item/jump"
                        + "?link=" + URLUtils.encode(json.optString("link"))
                        + "&title=" + Uri.encode(json.optString("title"))
                        + "&shareContent=" + Uri.encode(json.optString("shareContent"))
                        + "&thumbUrl=" + URLUtils.encode(json.optString("thumbUrl"))
                        + "&shareType=" + json.optInt("shareType", 2)
                        + "&image=" + URLUtils.encodeForce(json.optString("image"))
                        + "&platformType=" + json.optInt("platformType", 0)
                );
                return true;
            }
        }
        return false;
    }
}
