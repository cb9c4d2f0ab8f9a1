/*
 * Creates an endpoint object by reflection once, then makes unsent calls from it. Every
 * InvokeCallback built by one client shares that endpoint object.
 */
package tellebex.common.api_client_lib.request;

import tellebex.common.api_client_lib.data.Params;

import thirdparty.http.lib.core.ApiImpl;

/**
 * Makes calls to one endpoint class.
 */
public class InvokeClient {
    private final ApiImpl api;

    private InvokeClient(ApiImpl api) {
        this.api = api;
    }

    public static InvokeClient with(Class<? extends ApiImpl> api) {
        try {
            // The endpoint class needs a no-argument constructor. Otherwise the reflective failure
            // is rethrown as IllegalArgumentException with the class name.
            return new InvokeClient(api.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(api.getName(), e);
        }
    }

    /**
     * Each call keeps its own params; nothing is sent until execute.
     */
    public InvokeCallback newInvoke(Params params) {
        return new InvokeCallback(api, params);
    }
}
