/*
 * Lets code outside the call swap in a response of its own before the call is sent.
 */
package tellebex.common.api_client_lib.request;

import androidx.annotation.Nullable;

import thirdparty.http.lib.callback.IResponse;

/**
 * Decorates the response of a call before it runs (refresh and status views).
 */
public interface ResponseApply {
    /**
     * realResponse is null when execute was called without a response. If apply returns null,
     * InvokeCallback uses an EmptyResponse.
     */
    IResponse apply(@Nullable IResponse realResponse);
}
