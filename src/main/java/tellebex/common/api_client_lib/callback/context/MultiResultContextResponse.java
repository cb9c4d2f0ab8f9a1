/*
 * The callback of Request.all. It takes the loader and finish hook from ResultContextResponse, and
 * its results array holds one JSONResp per call, at that call's index.
 */
package tellebex.common.api_client_lib.callback.context;

import android.app.Activity;

import tellebex.common.api_client_lib.json.JSONResp;

/**
 * The response of Request.all: every reply at once, in the order of the calls.
 */
public abstract class MultiResultContextResponse extends ResultContextResponse {

    public MultiResultContextResponse(Activity activity, boolean showLoading) {
        super(activity, showLoading);
    }

    /**
     * Called once, after every call has ended and none failed.
     */
    public abstract void onResponseSuccess(JSONResp[] results);
}
