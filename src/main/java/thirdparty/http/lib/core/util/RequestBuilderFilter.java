/*
 * Called by ApiImpl once per request, with the builder after URL and body are set and with the
 * params after the ParamFilter has run.
 */
package thirdparty.http.lib.core.util;

import okhttp3.Request;

import thirdparty.http.lib.params.IParams;

/**
 * Adjusts each request (headers) before it is sent.
 */
public interface RequestBuilderFilter {
    void filter(Request.Builder builder, IParams params);
}
