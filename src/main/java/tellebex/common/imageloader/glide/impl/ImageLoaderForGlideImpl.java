/*
 * Loads images through Glide's generated GlideApp API. Every display overload builds its request
 * in newGlide, which matches the view's scale type, and then finishes it in toLoadImage, which
 * adds placeholder, error and listener and starts the load. The Options overload adds a cross-fade
 * and either a circle crop or a rounded-corner transform before that last step. An optional
 * callback is wrapped in a listener that holds it weakly and reports at most once. loadBitmap
 * skips the view entirely and blocks until Glide delivers a Bitmap built from the application
 * context.
 */
package tellebex.common.imageloader.glide.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

import tellebex.common.imageloader.glide.GlideApp;
import tellebex.common.imageloader.glide.GlideRequest;
import tellebex.common.imageloader.glide.callback.DrawableLoadedCallback;
import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.imageloader.glide.provider.InitProvider;

/**
 * 图片显示和加载类
 */
public class ImageLoaderForGlideImpl implements ImageLoaderCommonFunc {

    public ImageLoaderForGlideImpl() {
    }

    @Override
    public void displayImage(ImageView imageView, String uri) {
        // Zero for both resource ids means toLoadImage sets neither a placeholder nor an error
        // image.
        displayImage(imageView, uri, 0, 0, null);
    }

    @Override
    public void displayImage(ImageView imageView, String uri, Options options) {
        displayImage(imageView, uri, options, null);
    }

    /**
     * options is dereferenced without a null check, so callers must pass an instance.
     */
    public void displayImage(ImageView imageView, String uri, Options options, @Nullable DrawableLoadedCallback drawableLoadedCallback) {
        GlideRequest<Drawable> builder = newGlide(imageView, uri);
        if (builder != null) {
            int fadeTime = options.getFadeTime();
            if (fadeTime > 0) {
                builder = builder.transition(DrawableTransitionOptions.withCrossFade(fadeTime));
            }
            // A circle crop takes priority, so any rounded radii set on the same Options are
            // ignored when isCircle() is true.
            if (options.isCircle()) {
                builder = builder.circleCrop();
            } else if (options.getBitmapTransformation() != null) {
                builder = builder.transform(options.getBitmapTransformation());
            }
            // The same default resource serves as both placeholder and error image.
            toLoadImage(builder, imageView, uri, options.getDefaultImageResource(), options.getDefaultImageResource(), drawableLoadedCallback);
        }
    }

    public void displayImage(ImageView imageView, String uri, int placeholderResId, int errorResId, @Nullable DrawableLoadedCallback drawableLoadedCallback) {
        toLoadImage(newGlide(imageView, uri), imageView, uri, placeholderResId, errorResId,drawableLoadedCallback);
    }

    /**
     * A null builder, view or context makes this a no-op. Zero resource ids are treated as "not
     * set".
     */
    private void toLoadImage(@Nullable GlideRequest<Drawable> builder, ImageView imageView, String uri, int placeholderResId, int errorResId, @Nullable DrawableLoadedCallback drawableLoadedCallback) {
        if (builder != null && imageView != null && imageView.getContext() != null) {
            if (placeholderResId != 0) {
                builder = builder.placeholder(placeholderResId);
            }
            if (errorResId != 0) {
                builder = builder.error(errorResId);
            }
            if (drawableLoadedCallback != null) {
                // The listener only reports to the callback. Both of its methods return false, so
                // Glide still puts the drawable or error image into the view.
                builder = builder.listener(new DrawableLoadedCallbackRequestListener(uri,drawableLoadedCallback));
            }
            builder.into(imageView);
        }
    }

    @Override
    public Bitmap loadBitmap(String uri) {
        // The application context is used because there is no view here, so this request is not
        // tied to any screen's lifecycle.
        RequestBuilder<Bitmap> requestBuilder = GlideApp.with(InitProvider.sDefaultApplicationContext).asBitmap().load(uri);
        try {
            // submit().get() blocks the calling thread until the load finishes. Any failure is
            // printed and turns into a null return.
            return requestBuilder.submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    private GlideRequest<Drawable> newGlide(ImageView imageView, String uri) {
        if (imageView == null) {
            return null;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return null;
        }

        GlideRequest<Drawable> builder = GlideApp.with(context)
                .load(uri);

        // Only FIT_CENTER and CENTER_CROP are mapped to Glide transformations. Other scale types
        // get none from this step.
        ImageView.ScaleType scaleType = imageView.getScaleType();
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            builder = builder.fitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            builder = builder.centerCrop();
        }
        return builder;
    }

    /**
     * Delivers the load result to a DrawableLoadedCallback without keeping it strongly reachable.
     * After the first delivery, the reference is cleared and set to null, so later callbacks do
     * nothing.
     */
    static class DrawableLoadedCallbackRequestListener implements RequestListener<Drawable> {

        private WeakReference<DrawableLoadedCallback> weakReference;
        private String url;

        DrawableLoadedCallbackRequestListener(String url,DrawableLoadedCallback drawableLoadedCallback) {
            this.url = url;
            weakReference = new WeakReference<>(drawableLoadedCallback);
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (weakReference != null && weakReference.get() != null) {
                // A failed load is reported as a null drawable for the same url.
                weakReference.get().onLoaded(url, null);
                weakReference.clear();
                weakReference = null;
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onLoaded(url, resource);
                weakReference.clear();
                weakReference = null;
            }
            return false;
        }
    }
}
