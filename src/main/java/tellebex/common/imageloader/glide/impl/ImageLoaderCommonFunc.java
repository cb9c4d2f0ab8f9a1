/*
 * Declares the image-loading operations: showing a URI in an ImageView, with or without display
 * options, and fetching a Bitmap directly.
 */
package tellebex.common.imageloader.glide.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import tellebex.common.imageloader.glide.options.Options;

public interface ImageLoaderCommonFunc {

    void displayImage(ImageView imageView, String uri);

    void displayImage(ImageView imageView, String uri, Options options);

    Bitmap loadBitmap(String uri);
}
