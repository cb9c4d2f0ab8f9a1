/*
 * Adapter for Application.ActivityLifecycleCallbacks whose onActivityCreated calls the subclass's
 * onBestInit for the first activity only, guarded by a flag, and leaves every other callback empty
 * so subclasses override just what they need. A subclass that overrides onActivityCreated without
 * calling super bypasses the once-only gate.
 */
package com.tellebex.common_impl.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Runs onBestInit once, when the first activity is created, so heavy set-up leaves
 * Application.onCreate; the other callbacks do nothing.
 */
public abstract class BaseInitActivityLifecycleCallbackAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * Set before onBestInit runs, so an activity created during that call does not trigger it a
     * second time; the flag is not synchronized, as lifecycle callbacks arrive on the main thread.
     */
    private boolean initialized;

    protected abstract void onBestInit(Activity activity);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!initialized) {
            initialized = true;
            onBestInit(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
