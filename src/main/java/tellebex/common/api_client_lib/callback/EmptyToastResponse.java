/*
 * Gives the base response an opt-out toast: by default, failures that carry a message are shown to
 * the user.
 */
package tellebex.common.api_client_lib.callback;

import android.text.TextUtils;

import tellebex.common.util_lib.ToastUtil;

import thirdparty.http.lib.callback.EmptyResponse;

/**
 * Shows the failure message as a toast, unless noToast() was called.
 */
public class EmptyToastResponse extends EmptyResponse {
    private boolean toast = true;

    /**
     * Turns toasts off for the failures reported after the call; nothing turns them back on.
     */
    public void noToast() {
        toast = false;
    }

    @Override
    public void onResponseFailure(int requestCode, int resultCode, String message) {
        // A null or empty message shows nothing, even when toasts are on.
        if (toast && !TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
    }
}
