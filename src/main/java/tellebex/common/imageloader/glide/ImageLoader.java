/*
 * Holds one Glide-backed loader, created when the class loads, and returns that same instance on
 * every getInstance call.
 */
package tellebex.common.imageloader.glide;

import tellebex.common.imageloader.glide.impl.ImageLoaderForGlideImpl;

/**
 * The app's one image loader.
 */
public class ImageLoader {

    private static final ImageLoaderForGlideImpl INSTANCE = new ImageLoaderForGlideImpl();

    public static ImageLoaderForGlideImpl getInstance() {
        return INSTANCE;
    }
}
