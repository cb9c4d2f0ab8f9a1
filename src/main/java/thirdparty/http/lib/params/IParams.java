/*
 * ApiImpl calls toRequestBody once per request, after any ParamFilter has run.
 */
package thirdparty.http.lib.params;

import okhttp3.RequestBody;

/**
 * Request parameters as handed to an ApiImpl; they know how to become the request body.
 */
public interface IParams {
    RequestBody toRequestBody();
}
