/*
 * Holds the current top activity weakly, so this long-lived provider never keeps a finished
 * activity in memory; getActivity returns null once the activity is collected or before any was
 * set.
 */
package com.tellebex.common_impl.providers;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_service.providers.ITopActivityProvider;

import java.lang.ref.WeakReference;

@Route(path = "/p_common/top_activity")
public class ImplTopActivityProvider implements ITopActivityProvider {

    private WeakReference<Activity> weakReference;

    public void setActivity(Activity activity) {
        // Each call replaces the reference, so only the latest activity is tracked.
        if (null != weakReference) {
            weakReference.clear();
        }
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public Activity getActivity() {
        return weakReference != null ? weakReference.get() : null;
    }

    @Override
    public void init(Context context) {
        PLog.d("ImplTopActivityProvider", "context:" + context);
    }
}
