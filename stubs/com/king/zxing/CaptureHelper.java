/*
 * A stand-in for ZXingLite 1.x's CaptureHelper (not served here, and there is no camera): the preview gives no
 * frames. A test may hand it a decoded text with handResult, which goes to the callback as a scan would, and
 * decoding then pauses until restartPreviewAndDecode.
 */
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class CaptureHelper {
    private OnCaptureCallback onCaptureCallback;
    private boolean decoding;

    /**
     * The constructor ignores its views, whereas the library binds the camera preview to them.
     */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    /** For tests only: a text decoded as if the camera had seen it; dropped unless decoding is running. */
    public void handResult(String text) {
        if (!decoding) {
            return;
        }
        decoding = false;
        if (onCaptureCallback != null) {
            onCaptureCallback.onResultCallback(text);
        }
    }

    public void onCreate() {
    }

    public void onResume() {
        decoding = true;
    }

    public void onPause() {
        decoding = false;
    }

    public void onDestroy() {
        onCaptureCallback = null;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Pinch zoom needs a camera.
        return false;
    }

    public void restartPreviewAndDecode() {
        decoding = true;
    }
}
