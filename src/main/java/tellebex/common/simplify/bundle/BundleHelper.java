/*
 * Wraps one Bundle and returns itself from every put, so the values can be set in one expression
 * and read back with get.
 */
package tellebex.common.simplify.bundle;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Chained puts into a Bundle (a new one when none is given).
 */
public class BundleHelper {

    /**
     * The same object for the whole chain; no put makes a new bundle.
     */
    private final Bundle bundle;

    public static BundleHelper create() {
        return create(null);
    }

    /**
     * A given bundle is written in place, not copied, so the caller's bundle receives the puts.
     */
    public static BundleHelper create(@Nullable Bundle bundle) {
        return new BundleHelper(bundle == null ? new Bundle() : bundle);
    }

    private BundleHelper(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * A put replaces any earlier value of the same key.
     */
    public BundleHelper putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleHelper putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleHelper putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Returns the same bundle that the puts went into.
     */
    public Bundle get() {
        return bundle;
    }
}
