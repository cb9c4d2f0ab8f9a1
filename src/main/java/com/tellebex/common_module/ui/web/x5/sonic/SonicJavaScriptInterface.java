/*
 * Gives X5 pages the same sonic bridge by subclassing the system WebView's version.
 */
package com.tellebex.common_module.ui.web.x5.sonic;

import android.content.Intent;

/**
 * The page's "sonic" bridge for the X5 kernel; the same bridge as the system WebView's.
 */
public class SonicJavaScriptInterface extends com.tellebex.common_module.ui.web.x0.sonic.SonicJavaScriptInterface {

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent) {
        // The X5 session client is a different type from the parent's parameter, so null goes in
        // its place and only the intent is passed on.
        super(null, intent);
    }
}
