/*
 * Lifecycle callback that keeps the top-activity provider current: every create and resume passes
 * the activity to the provider found by route. It overrides onActivityCreated without calling
 * super, so the base's once-only onBestInit never runs, which is why onBestInit is empty.
 */
package com.tellebex.common_impl.providers.impls;

import android.app.Activity;
import android.os.Bundle;

import com.tellebex.common_impl.callback.BaseInitActivityLifecycleCallbackAdapter;
import com.tellebex.common_impl.providers.ImplTopActivityProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

/**
 * Hands each created or resumed activity to the top-activity provider.
 */
public class TopActivityLifecycleCallback extends BaseInitActivityLifecycleCallbackAdapter {

    @Override
    protected void onBestInit(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setTop(activity);
    }

    private void setTop(Activity activity) {
        // Looked up on each call; when the route is not in the build the provider is null and the
        // activity is not recorded.
        ImplTopActivityProvider provider = RouteServiceManager.provide("/p_common/top_activity");
        if (provider != null) {
            provider.setActivity(activity);
        }
    }
}
