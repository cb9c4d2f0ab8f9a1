/*
 * Connects a sonic session to an X5 WebView, mirroring the system-WebView version.
 */
package com.tellebex.common_module.ui.web.x5.sonic;

import com.tencent.smtt.sdk.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The web view side of a sonic session: the session loads through the bound web view.
 */
public class SonicSessionClientImpl extends SonicSessionClient {
    private WebView webView;

    /**
     * A later call replaces the earlier view.
     */
    public void bindWebView(WebView webView) {
        this.webView = webView;
    }
}
