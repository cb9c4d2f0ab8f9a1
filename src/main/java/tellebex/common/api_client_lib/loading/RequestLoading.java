/*
 * Implemented by the app and set on RequestLoadingManager; note that dismissLoading gets no
 * activity.
 */
package tellebex.common.api_client_lib.loading;

import android.app.Activity;

/**
 * Shows and hides the loader of requests made with showLoading.
 */
public interface RequestLoading {
    void showLoading(Activity activity);

    void dismissLoading();
}
