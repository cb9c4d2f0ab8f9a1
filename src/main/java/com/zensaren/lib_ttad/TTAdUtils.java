/*
 * Creates one TTAdManager per process on the first call and returns that same manager on every
 * call. The method is synchronized, so concurrent first calls share one manager.
 */
package com.zensaren.lib_ttad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Sets up the ad SDK once per process and hands out its manager, from which the task screens make ad loaders.
 */
public class TTAdUtils {
    private static TTAdManager adManager;

    /**
     * context is not read by this method.
     */
    public static synchronized TTAdManager init(Context context) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }
}
