/*
 * Connects an X5 WebView to scheme interceptors and an optional Sonic session. Web links load in
 * place. Other schemes go first through the interceptor chain and otherwise open in an external
 * app. When a session client is present, page finish and each resource request are forwarded to
 * that client; with a null session the X5 defaults apply.
 */
package com.tellebex.common_module.ui.web.x5;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicSession;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.ui.web.interceptor.Interceptor;
import com.tellebex.common_module.ui.web.interceptor.RealSchemeInterceptorChain;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.java.TextUtil;

public class X5BaseWebViewClient extends WebViewClient {

    private Interceptor[] interceptors;
    private SonicSession sonicSession;

    public X5BaseWebViewClient(SonicSession sonicSession, Interceptor... interceptors) {
        this.sonicSession = sonicSession;
        this.interceptors = interceptors;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for an empty url cancels the load without doing anything else.
        if (TextUtil.isEmpty(url)) return true;
        PLog.d("X5BaseWebViewClient shouldOverrideUrlLoading", url);
        // 处理deep link
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // The chain starts at index 0; if an interceptor handles the url, no external app is
        // launched.
        if (new RealSchemeInterceptorChain(interceptors, 0).shouldOverrideUrlLoading(url)) return  true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector leaves the system to resolve the target only from
        // its action, category and data.
        intent.setComponent(null);
        intent.setSelector(null);
        LauncherHelper.from(view.getContext()).startActivity(intent);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (sonicSession != null && sonicSession.getSessionClient() != null){
            sonicSession.getSessionClient().pageFinish(url);
        }
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // The request form is reduced to its url so both overloads share one path.
        return shouldInterceptRequest(webView, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (sonicSession != null && sonicSession.getSessionClient() != null){
            // The client's result is returned as is, so a null from it leaves the WebView to load
            // the resource itself.
            Object response = sonicSession.getSessionClient().requestResource(url);
            return (WebResourceResponse) response;
        }

        return super.shouldInterceptRequest(webView, url);
    }


}
