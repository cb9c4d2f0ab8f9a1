/*
 * Wraps the Sonic SDK around a WebView page load for one first url. doBeforeContentView must run
 * before loadUrl: it creates the shared engine if none exists yet, then creates a session for
 * firstUrl and binds a client to it. loadUrl then hands the WebView to that client. When enable is
 * false, both methods skip Sonic and loadUrl loads the url directly.
 */
package com.tellebex.common_module.ui.web.x0.sonic;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class X0Sonic {

    private Context context;
    private SonicSession sonicSession;
    private String firstUrl;
    private SonicSessionClientImpl sonicSessionClient;

    private boolean enable = false;

    public X0Sonic(Context context, String firstUrl) {
        // Keeping the application context stops the engine runtime from holding on to an Activity.
        this.context = context.getApplicationContext();
        this.firstUrl = firstUrl;
    }

    public void doBeforeContentView() {
        if (!enable) return;

        // STEP 1: ALL IN ONE
        if (!SonicEngine.isGetInstanceAllowed()) {
            //init sonic engine if necessary
            SonicEngine.createInstance(new SonicRuntimeImpl(context), new SonicConfig.Builder().build());
        }

        // STEP 2: BIND
        SonicSessionConfig config = new SonicSessionConfig.Builder().build();
        sonicSession = SonicEngine.getInstance().createSession(firstUrl, config);
        // createSession may return null, in which case sonicSessionClient stays null and loadUrl
        // falls back to a plain load.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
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

        // STEP 3: BIND, MUST CALL
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        Intent intent = new Intent();
        // The intent records the load start time and is passed into the sonic JavaScript
        // interface.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());

        webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent), "sonic");

        // without a session client the url is loaded directly
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        } else {
            webView.loadUrl(url);
        }
    }
}
