/*
 * Marks the app's single Glide configuration module. It keeps Glide's defaults except for manifest
 * scanning.
 */
package tellebex.common.imageloader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's compiler generates GlideApp, GlideRequests and GlideRequest from it.
 */
@GlideModule
public final class ImageLoaderGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for old-style modules, so this
        // class is the only configuration.
        return false;
    }
}
