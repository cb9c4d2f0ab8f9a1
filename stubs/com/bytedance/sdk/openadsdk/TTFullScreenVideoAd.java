/* A stand-in for ByteDance's TTFullScreenVideoAd (not served here): showing it reports shown, completed and closed. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (listener != null) {
            // Shows no video and calls back at once; the SDK plays the video first.
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        }
    }
}
