/*
 * Handles navigation requests from a web page that use the zkweb scheme, so the page can ask the
 * native app for work instead of loading a URL. A getUserInfo request runs a script callback with
 * the logged-in user's JSON. It does so only when the callback is a plain function name and the
 * current page's host matches the API base host. Share and shareItem requests read a JSON "params"
 * query value and pass its fields, URL-encoded, to a share route.
 */
package com.tellebex.app_home.web.interceptors;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.tellebex.app_home.web.view.IWebView;
import com.tellebex.common_api.api.BaseWWApi;
import com.tellebex.common_module.ui.web.interceptor.Interceptor;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.api_client_lib.json.JsonObjectHelper;
import tellebex.common.util_lib.java.TextUtil;

public class ZkWebSchemeInterceptor implements Interceptor {
    /** A script function name, such as onUserInfo or app.onUserInfo. */
    private static final String CALLBACK_NAME = "[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*";
    /**
     * Supplies the current page URL for the host check and receives the callback script.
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
                // The user, token included, is handed only to a page on the app's own host, and
                // only to a callback that is a plain function name.
                if (loginDataProvider != null && param != null && param.matches(CALLBACK_NAME)
                        && ownPage(webView.getUrl())) {
                    webView.loadUrl("javascript:" + param + "(" + TextUtil.ifNullDefault(loginDataProvider.getLoginUserJson(), "{}") + ")");
                }
                // Returns true even when the callback is refused, so the web view never tries to
                // load the zkweb URL.
                return true;
            } else if (url.startsWith("zkweb://event/share?")) {
                final String param = uri.getQueryParameter("params");
                JsonObjectHelper json = new JsonObjectHelper(param);
                // Link and thumbnail use URLUtils.encode, title and content use Uri.encode, and
                // image uses encodeForce. A missing shareType becomes 2. For example, a title of
                // "a b" is sent as "a%20b".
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
                // Builds the same fields as share, plus platformType, which defaults to 0.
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
        // Other URLs, including unknown zkweb paths, are left for the web view to load.
        return false;
    }

    /**
     * Compares hosts only, ignoring case, scheme and port. A null page URL, or one with no host,
     * gives false.
     */
    private static boolean ownPage(String pageUrl) {
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(new BaseWWApi().baseUrl()).getHost());
    }
}
