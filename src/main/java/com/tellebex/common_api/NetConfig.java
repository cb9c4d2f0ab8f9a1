/*
 * One-time setup of the shared HTTP stack. initConfig stores the environment in NET_TYPE and
 * builds an OkHttp client with 30-second connect, read and write timeouts. It then adds a header
 * filter and a param filter and registers them for both BaseApi and ApiImpl through
 * NetConfiguration. BaseApi.baseUrl reads NET_TYPE, so requests built before initConfig see the
 * default 1.
 */
package com.tellebex.common_api;

import com.tellebex.common_api.result.ImplResult;
import com.tellebex.common_service.providers.INetDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import thirdparty.http.lib.core.ApiImpl;
import thirdparty.http.lib.core.configuration.NetConfiguration;
import thirdparty.http.lib.core.configuration.NetOptions;
import thirdparty.http.lib.core.util.ILog;

import tellebex.common.api_client_lib.data.Params;

public class NetConfig {

    // 0：测试环境, 1：正式环境 ,2: 调试
    public static int NET_TYPE = 1;

    /**
     * Set on the first call, so later calls return at once and keep the first net_type and logger.
     */
    private static boolean isInited = false;

    public static void initConfig(ILog.Logger logger, int net_type) {

        if (isInited) {//避免同一进程下多次多处实例化调用
            return;
        } else {
            isInited = true;
        }

        NET_TYPE = net_type;

        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS);

        // Body-level logging is added for every environment except 1, so test and debug setups log
        // full request and response bodies.
        if (NET_TYPE != 1) {
            builder.addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        OkHttpClient okHttpClient = builder.build();

        NetOptions netOptions = new NetOptions().setOkHttpClient(okHttpClient).
                setRequestBuilderFilter((builder1, iParams) -> {
                    builder1.addHeader("Accept", "*/*");
                    builder1.addHeader("Content-Encoding", "UTF-8");
                    builder1.addHeader("X_platform", "android");
                    // The provider is looked up on each request, so the token header follows the
                    // current login. The header is skipped when no provider is registered or the
                    // token is null.
                    INetDataProvider dataProvider = (INetDataProvider) RouteServiceManager.provide("/p_common/net_data");
                    if (dataProvider != null) {
                        if (dataProvider.getToken() != null) {
                            builder1.addHeader("token", dataProvider.getToken());
                        }
                    }
                }).
                setParamFilter(iParams -> ParamsBuilder.build((Params) iParams));

        NetConfiguration.Builder
                configBuilder = new NetConfiguration.Builder().
                setLogger(logger).
                setResultBuilder(ImplResult::new).
                setNetOptions(BaseApi.class, netOptions).
                setNetOptions(ApiImpl.class, netOptions);

        configBuilder.build();
    }

    /**
     * Maps 1, 0 and 2 to display names; any other value returns an empty name.
     */
    public static String getNetTypeName(int type) {
        String netType = "";
        switch (type) {
            case 1:
                netType = "正式环境";
                break;
            case 0:
                netType = "测试环境";
                break;
            case 2:
                netType = "调试环境";
                break;
            default:
                break;
        }
        return netType;
    }
}
