/* A stand-in for ZXingLite 1.x's OnCaptureCallback (not served here): receives a scanned text. */
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
