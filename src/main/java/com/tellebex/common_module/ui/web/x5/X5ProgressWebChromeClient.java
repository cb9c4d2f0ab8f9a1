/*
 * Adapts the progress-bar logic of the system-WebView client to X5's WebChromeClient through
 * delegation rather than inheritance.
 */
package com.tellebex.common_module.ui.web.x5;

import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tellebex.common_module.ui.web.x0.X0ProgressWebChromeClient;

/**
 * The X5 kernel's progress client: the bar behaves as with {@link X0ProgressWebChromeClient}
 * (simulated creep, real progress, fade-out at 100), which does the work.
 */
public class X5ProgressWebChromeClient extends WebChromeClient {
    private final X0ProgressWebChromeClient progress;

    public X5ProgressWebChromeClient(ProgressBar progressBar) {
        // The delegate owns the bar, and this class keeps no other reference to it.
        progress = new X0ProgressWebChromeClient(progressBar);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only the progress value reaches the delegate, with null in place of the X5 view. The bar
        // is updated before super runs.
        progress.onProgressChanged(null, newProgress);
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Stops pending ticks and drops the bar reference.
     */
    public void clear() {
        progress.clear();
    }
}
