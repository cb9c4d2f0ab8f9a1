/*
 * Sends every call at once, and each call's reply goes into a shared array at that call's index. A
 * countdown of pending calls fires the caller's callback once, when the last call ends. Start and
 * end are reported with request code 0.
 */
package tellebex.common.api_client_lib.request;

import org.json.JSONObject;

import tellebex.common.api_client_lib.callback.context.MultiResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;

import thirdparty.http.lib.callback.EmptyResponse;

/**
 * Runs several calls together; the replies come back in the order of the calls, once all are in.
 * The first failure is reported instead when any call fails.
 */
public class Request {
    private final InvokeCallback[] calls;

    private Request(InvokeCallback[] calls) {
        this.calls = calls;
    }

    public static Request all(InvokeCallback... calls) {
        return new Request(calls);
    }

    public void execute(MultiResultContextResponse response) {
        // One slot per call; a slot stays null if its call fails.
        JSONResp[] results = new JSONResp[calls.length];
        // Array cells let the anonymous callbacks change these values.
        int[] pending = {calls.length};
        // Holds resultCode and message; a null first cell means no call has failed.
        Object[] failure = new Object[2];
        response.onResponseStart(0);
        // With no calls, nothing would ever end, so success and end are reported at once. The loop
        // below then does not run.
        if (calls.length == 0) {
            response.onResponseSuccess(results);
            response.onResponseEnd(0);
        }
        for (int i = 0; i < calls.length; i++) {
            // Copied so that each callback keeps its own index.
            int index = i;
            calls[i].execute(new EmptyResponse() {
                @Override
                public void onResponseSuccess(int requestCode, JSONObject json) {
                    // Uses the caller's response to convert the JSON, so each slot is built the
                    // same way a single call's reply would be.
                    results[index] = new JSONResp(response.jsonToResult(requestCode, json));
                }

                @Override
                public void onResponseFailure(int requestCode, int resultCode, String message) {
                    // Only the first failure is kept; later ones are ignored.
                    if (failure[0] == null) {
                        failure[0] = resultCode;
                        failure[1] = message;
                    }
                }

                @Override
                public void onResponseEnd(int requestCode) {
                    // Example with three calls: the ends bring pending to 2, then 1, then 0, and
                    // only the third end reports. Replies that arrive in any order still keep
                    // their slots.
                    if (--pending[0] > 0) return;
                    if (failure[0] == null) {
                        response.onResponseSuccess(results);
                    } else {
                        // The failure replaces success for the whole group, even if the other
                        // calls succeeded.
                        response.onResponseFailure(0, (Integer) failure[0], (String) failure[1]);
                    }
                    response.onResponseEnd(0);
                }
            });
        }
    }
}
