/*
 * Builds a vertical layout from inflated XML that holds the X5 web view and its progress bar, then
 * applies common settings. It installs a progress client and tracks its lifetime, so that client's
 * ticks can be stopped when it is replaced or when clear() tears everything down.
 */
package com.tellebex.common_module.ui.web.x5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tellebex.common_module.R;

/**
 * An {@link X5WebView} under a progress bar, the X5 mirror of the x0 layout: common settings on
 * inflation, a progress client by default, and clear() to destroy it.
 */
public class X5ProgressWebViewLayout extends LinearLayout {

    private X5WebView webView;
    private ProgressBar progressBar;
    /**
     * The current client if it is a progress client, otherwise null; kept only so clear can be
     * called on it.
     */
    private X5ProgressWebChromeClient progressWebChromeClient;

    public X5ProgressWebViewLayout(Context context) {
        // Delegates to the two-argument form, so code and XML inflation share one setup.
        this(context, null);
    }

    public X5ProgressWebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true puts the XML's views directly into this layout. The two ids looked up
        // below must be present in that layout.
        LayoutInflater.from(context).inflate(R.layout.lb_cm_layout_common_x5_webview, this, true);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.webview_progress);
        X5WebSettingUtils.setWebSetting(getContext(), webView);
        // Goes through setWebChromeClient, so the default client is tracked like any other.
        setWebChromeClient(new X5ProgressWebChromeClient(progressBar));
    }

    /**
     * The old progress client is cleared first so its queued ticks stop.
     */
    public void setWebChromeClient(WebChromeClient client) {
        if (progressWebChromeClient != null) {
            progressWebChromeClient.clear();
            progressWebChromeClient = null;
        }
        // After clear() the web view is null and the call does nothing: the client is neither set
        // nor tracked.
        if (webView != null) {
            // A client of any other type is set but not tracked, so this layout never clears it.
            if (client instanceof X5ProgressWebChromeClient) progressWebChromeClient = (X5ProgressWebChromeClient) client;
            webView.setWebChromeClient(client);
        }
    }

    public X5WebView getWebView() {
        return webView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Destroys the WebView and drops every reference; getWebView returns null afterwards.
     */
    public void clear() {
        // Settings are cleared while the view reference still exists, before the fields below are
        // nulled.
        X5WebSettingUtils.clearWebSetting(webView);
        if (progressWebChromeClient != null) progressWebChromeClient.clear();
        progressWebChromeClient = null;
        progressBar = null;
        webView = null;
    }
}
