/*
 * Reaches into ARouter's static provider map by reflection and removes one instance, so the router
 * no longer holds it.
 */
package com.tellebex.common_service.utils;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Drops a provider from ARouter's provider cache, so the next lookup makes a fresh one and
 * calls its init again. ARouter's Warehouse is package-private, hence the reflection.
 */
public class WarehouseRelease {

    public static void releaseProvider(IProvider provider) {
        if (provider == null) {
            return;
        }
        try {
            // A missing class or field, or an access error, is caught below and ignored, and the
            // cache then keeps the provider.
            Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            field.setAccessible(true);
            Map<?, ?> providers = (Map<?, ?>) field.get(null);
            // Removes the first entry whose value equals the provider, so the caller needs only
            // the instance and not its key.
            providers.values().remove(provider);
        } catch (Exception ignored) {
        }
    }
}
