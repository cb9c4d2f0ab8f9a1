/*
 * A mutable set of per-endpoint settings with chaining setters. Any field left null makes ApiImpl
 * fall back to the shared default client, no header changes, or unchanged params. Registered for a
 * class through NetConfiguration.Builder.setNetOptions, it also applies to that class's
 * subclasses.
 */
package thirdparty.http.lib.core.configuration;

import okhttp3.OkHttpClient;

import thirdparty.http.lib.core.util.RequestBuilderFilter;
import thirdparty.http.lib.params.IParams;

/**
 * Client, header filter and parameter filter used by the endpoint classes it is registered for.
 */
public class NetOptions {

    /**
     * Returns the params to send; it may wrap or replace its input, and the returned object is
     * also what the RequestBuilderFilter sees.
     */
    public interface ParamFilter {
        IParams filter(IParams params);
    }

    private OkHttpClient okHttpClient;
    private RequestBuilderFilter requestBuilderFilter;
    private ParamFilter paramFilter;

    public NetOptions setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public NetOptions setRequestBuilderFilter(RequestBuilderFilter requestBuilderFilter) {
        this.requestBuilderFilter = requestBuilderFilter;
        return this;
    }

    public NetOptions setParamFilter(ParamFilter paramFilter) {
        this.paramFilter = paramFilter;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public RequestBuilderFilter getRequestBuilderFilter() {
        return requestBuilderFilter;
    }

    public ParamFilter getParamFilter() {
        return paramFilter;
    }
}
