/*
 * Routes navigation and resource loading for a system WebView. shouldOverrideUrlLoading makes the
 * link decision. When a sonic session has a client, page-finish and resource requests are
 * forwarded to it so that sonic can serve content.
 */
package com.tellebex.common_module.ui.web.x0;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.sonic.sdk.SonicSession;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.ui.web.interceptor.Interceptor;
import com.tellebex.common_module.ui.web.interceptor.RealSchemeInterceptorChain;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.java.TextUtil;

/**
 * The system WebView's mirror of X5BaseWebViewClient: http(s) URLs load in the WebView, other
 * schemes go through the interceptors, then to an external BROWSABLE activity. With a session
 * client, resource requests go through sonic.
 */
public class X0BaseWebViewClient extends WebViewClient {

    /**
     * May be empty or null, and the chain treats both as having no interceptor.
     */
    private Interceptor[] interceptors;
    /**
     * Null means plain WebView loading; this field and its session client are checked on every
     * call.
     */
    private SonicSession sonicSession;

    public X0BaseWebViewClient(SonicSession sonicSession, Interceptor... interceptors) {
        this.sonicSession = sonicSession;
        this.interceptors = interceptors;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An empty url is consumed (true), so the WebView loads nothing.
        if (TextUtil.isEmpty(url)) return true;
        PLog.d("X0BaseWebViewClient shouldOverrideUrlLoading", url);
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        // Interceptors get the first chance at app schemes, and the first to return true ends
        // handling.
        if (new RealSchemeInterceptorChain(interceptors, 0).shouldOverrideUrlLoading(url)) return true;
        // Anything left opens outside as a VIEW intent limited to BROWSABLE activities, with no
        // explicit component or selector, so the system's resolution picks the target.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        LauncherHelper.from(view.getContext()).startActivity(intent);
        // True in every non-web case, so the WebView never tries to load such a scheme itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Tells the session client that the page has finished, so sonic can act on the loaded url.
        if (sonicSession != null && sonicSession.getSessionClient() != null) {
            sonicSession.getSessionClient().pageFinish(url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // The request-based overload reduces to the url, so both paths share one rule.
        return shouldInterceptRequest(webView, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (sonicSession != null && sonicSession.getSessionClient() != null) {
            // Sonic's answer is used as it is; a null answer makes the WebView fetch the resource
            // itself.
            return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
        }
        return super.shouldInterceptRequest(webView, url);
    }
}
