/*
 * A static holder. Callers use its show and dismiss methods without checking whether a loader was
 * set, and a null loader or activity makes them do nothing.
 */
package tellebex.common.api_client_lib.loading;

import android.app.Activity;

/**
 * Holds the app's RequestLoading; without one, requests show no loader.
 */
public class RequestLoadingManager {
    /**
     * Static, so the last setRequestLoading call wins for every later request.
     */
    private static RequestLoading requestLoading;

    public static void setRequestLoading(RequestLoading loading) {
        requestLoading = loading;
    }

    public static void showLoading(Activity activity) {
        // Skips the call when no loader is set, and also when the activity is null.
        if (requestLoading != null && activity != null) requestLoading.showLoading(activity);
    }

    public static void dismissLoading() {
        if (requestLoading != null) requestLoading.dismissLoading();
    }
}
