/*
 * Drives a ProgressBar from WebView load progress, blending the reported progress with a simulated
 * steady creep. A load cycle begins on the first callback or on a new load after completion;
 * onProgressChanged then maps each report into the part of the bar still unfilled. Meanwhile the
 * runnable, posted on a main-looper handler, advances currProgress one step at a time below 80,
 * polls above that, and fades the bar out once it reaches 100. The bar is held weakly, and clear()
 * stops all posted work.
 */
package com.tellebex.common_module.ui.web.x0;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public class X0ProgressWebChromeClient extends WebChromeClient {

    private WeakReference<ProgressBar> progressbarRef;
    /**
     * A value of -1 means no load has been seen yet; 100 marks a finished load and lets the next
     * load restart the cycle.
     */
    private int currProgress = -1;
    private Handler mHandler;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ProgressBar progressBar = progressbarRef.get();
            if (progressBar == null) return;

            // The delay is 40 ms below 20, then twice the value, e.g. 100 ms at 50, so the creep
            // slows as it nears 80.
            if (currProgress < 80) {
                progressBar.setProgress(currProgress);
                currProgress++;
                // 增加延迟效果
                getHandler().postDelayed(runnable, currProgress < 20 ? 40 : currProgress * 2);
            } else if (currProgress == 100) {
                // 隐藏
                AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(250);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The bar is looked up again because it may have been collected or cleared
                        // during the 250 ms fade.
                        ProgressBar presenterProgressBar = progressbarRef.get();
                        if (presenterProgressBar != null) {
                            presenterProgressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                progressBar.startAnimation(animation);
            } else {
                getHandler().postDelayed(runnable, 10);
            }
        }
    };

    public X0ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressbarRef = new WeakReference<>(progressBar);
    }

    /**
     * The handler is created lazily, so it is rebuilt if a callback arrives after clear() nulled
     * it.
     */
    private Handler getHandler() {
        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());
        return mHandler;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = progressbarRef.get();
        if (progressBar == null) return;

        // Only the first callback of each load shows the bar and schedules the runnable, so it is
        // never posted twice.
        if (currProgress < 0 || (currProgress == 100 && newProgress < 100)) {
            currProgress = 0;
            // Cancels any fade still running from the previous load, so the new load's bar is not
            // hidden.
            progressBar.clearAnimation();
            progressBar.setVisibility(View.VISIBLE);
            getHandler().removeCallbacks(runnable);
            getHandler().postDelayed(runnable, 200);
        }
        // The report is scaled into the unfilled span, so the value never falls. With currProgress
        // 40 and newProgress 50, the span is 60, giving 100 - 60 * 0.5 = 70. A report of 100
        // always yields 100.
        double per = 100 - currProgress;
        currProgress = 100 - (int) (per * (1 - ((double) newProgress / 100)));
        progressBar.setProgress(currProgress);
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Emptying the reference makes any later callback or pending runnable return early.
     */
    public void clear() {
        ProgressBar progressBar = progressbarRef.get();
        if (progressBar != null)
            progressBar.clearAnimation();
        progressbarRef.clear();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
