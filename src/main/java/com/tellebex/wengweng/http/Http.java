package com.tellebex.wengweng.http;

import com.tellebex.common_api.api.Post_api_audit_status_get;
import com.tellebex.common_api.api.Post_api_baseinfo_banner_list;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

/**
 * The app shell's requests: the splash ad and the review status.
 */
public class Http {

    public static InvokeCallback requestBannerList(int adCode) {
        Params params = new Params();

        params.put("adCode", adCode);

        return InvokeClient.with(Post_api_baseinfo_banner_list.class)
                .newInvoke(params);
    }

    public static InvokeCallback requestAuditStatus() {
        return InvokeClient.with(Post_api_audit_status_get.class)
                .newInvoke(new Params());
    }
}
