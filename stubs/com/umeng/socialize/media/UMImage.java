/* A stand-in for Umeng share's UMImage (not served here): an image to share, from an address, a file or a bitmap. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    /**
     * Ignores the thumbnail; Umeng's UMImage keeps it for the share.
     */
    public void setThumb(UMImage thumb) {
    }

    @Override
    public String toString() {
        return String.valueOf(source);
    }
}
