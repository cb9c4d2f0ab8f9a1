/*
 * Adds the shared request fields to a Params, creating one when given null, and marks it as JSON.
 * The values come from the INetDataProvider registered at /p_common/net_data. If none is found, it
 * logs an error and returns the params without those fields.
 */
package com.tellebex.common_api;

import android.util.Log;

import com.tellebex.common_service.providers.INetDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.api_client_lib.data.Params;

/**
 * 网络请求公共参数
 */
public class ParamsBuilder {

    public static Params build(Params params) {

        if (params == null) {
            params = new Params();
        }

        INetDataProvider dataProvider = (INetDataProvider) RouteServiceManager.provide("/p_common/net_data");
        if (dataProvider == null) {
            Log.e("ParamsBuilder", "cant find INetDataProvider!!!!");
            return params;
        }
        String appKey = dataProvider.getAppKey();
        String appVersion = dataProvider.getAppVersion();
        String token = dataProvider.getToken();
        String imei = dataProvider.getImei();
        String appsign = dataProvider.getAppSign();
        // Provider values are put exactly as returned, with no null checks; appClient is always
        // the literal android.
        params.setContentType(Params.JSON);
        params.put("appKey", appKey);
        params.put("appVersion", appVersion);
        params.put("appClient", "android");
        params.put("token", token);
        params.put("appSign", appsign);
        params.put("imei", imei);

        params.put("registrationId", dataProvider.getRegistrationId());
        params.put("channel", dataProvider.getChannel());
        params.put("clientId", dataProvider.getClientId());
        return params;
    }
}
