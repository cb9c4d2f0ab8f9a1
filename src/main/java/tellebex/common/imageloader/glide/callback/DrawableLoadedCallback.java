/*
 * A listener for image loads that receives the requested url back, so one callback can serve
 * several loads.
 */
package tellebex.common.imageloader.glide.callback;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Told once when an image request ends: the drawable, or null when loading failed.
 */
public interface DrawableLoadedCallback {

    void onLoaded(String url, @Nullable Drawable drawable);
}
