/*
 * Exposes to JavaScript the moment the page load was requested, read from the launching intent.
 */
package com.tellebex.common_module.ui.web.x0.sonic;

import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * The page's "sonic" bridge: tells the page when its load was asked for (the intent's loadUrlTime).
 */
public class SonicJavaScriptInterface {
    private final Intent intent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent) {
        this.intent = intent;
    }

    @JavascriptInterface
    public long getLoadUrlTime() {
        // -1 when the intent carries no loadUrlTime extra.
        return intent.getLongExtra("loadUrlTime", -1);
    }
}
