/*
 * Builds two calls for the app shell without sending them: the banner list of an ad place, taken
 * from the home module, and the review status, which posts empty params.
 */
package com.tellebex.wengweng.http;

import com.tellebex.common_api.api.Post_api_audit_status_get;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

/**
 * The app shell's requests: the splash ad and the review status.
 */
public class Http {

    /**
     * The banners of one ad place (8: the splash), the request the home module makes for its own places.
     */
    public static InvokeCallback requestBannerList(int adCode) {
        // Returns the home module's call unchanged; the caller sends it with execute.
        return com.tellebex.module_home.http.Http.requestBannerList(adCode);
    }

    public static InvokeCallback requestAuditStatus() {
        // An empty Params still posts a body: the JSON text of an empty map.
        return InvokeClient.with(Post_api_audit_status_get.class)
                .newInvoke(new Params());
    }
}
