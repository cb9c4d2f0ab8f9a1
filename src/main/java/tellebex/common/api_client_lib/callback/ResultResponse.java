/*
 * Turns the raw JSON object into a JSONResp through jsonToResult and hands it to an overridable
 * hook that does nothing by default.
 */
package tellebex.common.api_client_lib.callback;

import org.json.JSONObject;

import tellebex.common.api_client_lib.json.JSONResp;

/**
 * Hands a successful reply on as a JSONResp.
 */
public abstract class ResultResponse extends EmptyToastResponse {

    @Override
    public void onResponseSuccess(int requestCode, JSONObject json) {
        // Subclasses override the JSONResp overload, not this one.
        onResponseSuccess(requestCode, new JSONResp(jsonToResult(requestCode, json)));
    }

    public void onResponseSuccess(int requestCode, JSONResp resp) {
    }
}
