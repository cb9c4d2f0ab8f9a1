/*
 * Ties one call to an activity: onResponseStart may show the shared loader, and onResponseEnd
 * hides it and then runs the onResponseFinish hook.
 */
package tellebex.common.api_client_lib.callback.context;

import android.app.Activity;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.loading.RequestLoadingManager;

/**
 * A ResultResponse that shows the loader over the activity while the call runs (when showLoading)
 * and calls onResponseFinish when the call ends, however it ends.
 */
public abstract class ResultContextResponse extends ResultResponse {
    private final Activity activity;
    private final boolean showLoading;

    public ResultContextResponse(Activity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void onResponseStart(int requestCode) {
        // A null activity shows nothing, because the manager skips it.
        if (showLoading) RequestLoadingManager.showLoading(activity);
    }

    @Override
    public void onResponseEnd(int requestCode) {
        if (showLoading) RequestLoadingManager.dismissLoading();
        // Runs after the loader is dismissed, on success and failure alike.
        onResponseFinish(requestCode);
    }

    /**
     * Override this for work that must happen however the call ended, such as stopping a refresh.
     */
    public void onResponseFinish(int requestCode) {
    }
}
