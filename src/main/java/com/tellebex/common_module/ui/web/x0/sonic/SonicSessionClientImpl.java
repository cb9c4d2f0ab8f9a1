/*
 * Connects a sonic session to a system WebView.
 */
package com.tellebex.common_module.ui.web.x0.sonic;

import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The web view side of a sonic session: the session loads through the bound web view.
 */
public class SonicSessionClientImpl extends SonicSessionClient {
    private WebView webView;

    /**
     * Bind the view before the session needs it; a later call replaces the earlier view.
     */
    public void bindWebView(WebView webView) {
        this.webView = webView;
    }
}
