/*
 * Abstract base for request classes: it resolves the base address and adds the shared request
 * fields. baseUrl uses the HOST_PROPERTY system property when it is set, and otherwise picks one
 * of three subclass hosts by NetConfig.NET_TYPE. encryptParams sends every request's params
 * through ParamsBuilder.
 */
package com.tellebex.common_api;

import thirdparty.http.lib.core.ApiImpl;
import thirdparty.http.lib.core.cache.CacheAdapter;
import thirdparty.http.lib.core.util.RequestBuilderFilter;
import thirdparty.http.lib.params.IParams;

import tellebex.common.api_client_lib.data.Params;

/**
 * 网络模块基础接口基类
 */
public abstract class BaseApi extends ApiImpl {
    /** When this system property is set (e.g. http://127.0.0.1:8090), it replaces every host below. */
    public static final String HOST_PROPERTY = "wengweng.api.host";

    @Override
    public String baseUrl() {
        if (System.getProperty(HOST_PROPERTY) != null) return System.getProperty(HOST_PROPERTY);
        switch (NetConfig.NET_TYPE) {
            // default is stacked on case 1, so any NET_TYPE other than 0 or 2, say 5, gets the
            // online host.
            default:
            case 1:
                return onlineBaseUrl();
            case 0:
                return devBaseUrl();
            case 2:
                return debugBaseUrl();
        }
    }

    public abstract String onlineBaseUrl();

    public abstract String devBaseUrl();

    public abstract String debugBaseUrl();

    @Override
    public RequestBuilderFilter requestBuilderFilter() {
        return super.requestBuilderFilter();
    }

    @Override
    public CacheAdapter getCacheAdapter() {
        return super.getCacheAdapter();
    }

    /**
     * The incoming params must be a Params instance, or the cast throws.
     */
    @Override
    public IParams encryptParams(IParams params) {
        //追加公共参数
        return ParamsBuilder.build((Params) params);
    }
}
