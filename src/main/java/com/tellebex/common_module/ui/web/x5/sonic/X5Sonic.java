/*
 * Adds optional Sonic acceleration to one X5 WebView page load. doBeforeContentView must run
 * before loadUrl: it creates the process-wide engine if none exists, opens a session for firstUrl
 * and binds a session client. loadUrl then hands the WebView to that client, or falls back to a
 * plain load. enable starts false, and while it stays false doBeforeContentView does nothing and
 * loadUrl loads directly.
 */
package com.tellebex.common_module.ui.web.x5.sonic;

import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

/**
 * @Description: 集成 Sonic 加速
 */
public class X5Sonic {

    private Context context;
    private SonicSession sonicSession;
    private SonicSessionClientImpl sonicSessionClient;
    private String firstUrl;
    private boolean enable = false;

    public X5Sonic(Context context, String firstUrl) {
        // The application context is kept because it is passed to the engine's runtime, which is
        // created once and reused across pages.
        this.context = context.getApplicationContext();
        this.firstUrl = firstUrl;
    }

    public void doBeforeContentView() {
        if (!enable) return;

        // The engine is created only when none exists yet, so later pages reuse the first runtime
        // and config.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(context), new SonicConfig.Builder().build());
        }

        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        sonicSession = SonicEngine.getInstance().createSession(firstUrl, builder.build());

        // When no session comes back, sonicSessionClient stays null and loadUrl takes the
        // direct-load path.
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }
    }

    public SonicSession getSonicSession() {
        return sonicSession;
    }

    public void loadUrl(WebView webView, String url) {
        if (!enable) {
            webView.loadUrl(url);
            return;
        }

        Intent intent = new Intent();
        long loadUrlTime = System.currentTimeMillis();
        // The load time travels in this intent to the JavaScript interface, which the page sees
        // under the name "sonic".
        intent.putExtra("loadUrlTime", loadUrlTime);

        webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent), "sonic");

        if (null != sonicSessionClient) {
            // The WebView is bound before clientReady so the session has a view to load into. In
            // this branch the url argument is not used; the session created for firstUrl drives
            // the load.
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        } else {
            webView.loadUrl(url);
        }
    }

}
