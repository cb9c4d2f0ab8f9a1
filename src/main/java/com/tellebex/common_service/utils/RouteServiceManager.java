/*
 * A single entry point for fetching cross-module services from ARouter by path.
 */
package com.tellebex.common_service.utils;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Looks up an ARouter provider by its route path; null when no provider is registered there or
 * the router is not started.
 */
public class RouteServiceManager {

    @SuppressWarnings("unchecked")
    public static <T> T provide(String path) {
        try {
            // The cast is unchecked: a T that doesn't match the provider fails at the caller's
            // assignment with a ClassCastException.
            return (T) ARouter.getInstance().build(path).navigation();
        } catch (InitException e) {
            return null;
        }
    }
}
