/*
 * Holds an endpoint and its params until execute sends them. An optional ResponseApply may wrap
 * the caller's response first, and a missing response is replaced by an EmptyResponse, so the api
 * never gets null.
 */
package tellebex.common.api_client_lib.request;

import tellebex.common.api_client_lib.data.Params;

import thirdparty.http.lib.callback.EmptyResponse;
import thirdparty.http.lib.callback.IResponse;
import thirdparty.http.lib.core.ApiImpl;

/**
 * A call not sent yet: endpoint plus params. execute sends it. T names the body type the caller
 * reads (JSONResp).
 */
public class InvokeCallback<T> {
    private final ApiImpl api;
    private final Params params;
    /**
     * Optional. When it is set, every execute passes through it.
     */
    private ResponseApply responseApply;

    InvokeCallback(ApiImpl api, Params params) {
        this.api = api;
        this.params = params;
    }

    public void setResponseApply(ResponseApply responseApply) {
        this.responseApply = responseApply;
    }

    public void execute() {
        execute(null);
    }

    public void execute(IResponse response) {
        if (responseApply != null) {
            // The wrapper receives the caller's response, which may be null, and returns the
            // response that is actually used.
            response = responseApply.apply(response);
        }
        // Request code 0 for every call; a null response becomes an EmptyResponse that ignores the
        // reply.
        api.request(0, params, response != null ? response : new EmptyResponse());
    }
}
