/*
 * A LinearLayout that inflates a layout holding an X0WebView and a ProgressBar, applies the shared
 * WebView settings, and wires the two together with an X0ProgressWebChromeClient. A replacement
 * chrome client can be installed through setWebChromeClient, and clear() tears everything down and
 * drops the references.
 */
package com.tellebex.common_module.ui.web.x0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tellebex.common_module.R;

/**
 * desc   : 带进度条的自定义 WebView 提供 setWebChromeClient
 */
public class X0ProgressWebViewLayout extends LinearLayout {

    private X0WebView webView;
    private ProgressBar progressBar;
    private X0ProgressWebChromeClient progressWebChromeClient;

    public X0ProgressWebViewLayout(Context context) {
        this(context, null);
    }

    public X0ProgressWebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public X0ProgressWebViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.lb_cm_layout_common_x0_webview, this, true);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.webview_progress);
        doCommonSetting();
        addProgressChromeClient();
    }

    private void addProgressChromeClient() {
        if (webView == null) return;
        progressWebChromeClient = new X0ProgressWebChromeClient(progressBar);
        webView.setWebChromeClient(progressWebChromeClient);
    }

    public void setWebChromeClient(WebChromeClient client) {
        // The old progress client is cleared first so its handler stops posting updates to the
        // bar.
        if (progressWebChromeClient != null) {
            progressWebChromeClient.clear();
            progressWebChromeClient = null;
        }
        if (webView != null) {
            // Only an X0ProgressWebChromeClient is kept for later clearing; with any other client,
            // the bar is no longer updated.
            if (client instanceof X0ProgressWebChromeClient) progressWebChromeClient = (X0ProgressWebChromeClient) client;
            webView.setWebChromeClient(client);
        }
    }

    public X0WebView getWebView() {
        return webView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    private void doCommonSetting() {
        if (webView == null) return;
        X0WebSettingUtils.setWebSetting(getContext(), webView);
    }

    /**
     * Destroys the web view. Afterwards getWebView and getProgressBar return null, so callers must
     * not use the layout again.
     */
    public void clear() {
        X0WebSettingUtils.clearWebSetting(webView);
        // clearWebSetting clears the progress client only on API 26 and later, so it is cleared
        // here too; a second clear finds nothing left to do.
        if (progressWebChromeClient != null) progressWebChromeClient.clear();
        progressWebChromeClient = null;
        progressBar = null;
        webView = null;
    }
}
