/*
 * Builds the barcode lookup call. The code is sent under the key barcode through the sweep-code
 * API, and callers start the call with execute and a response handler.
 */
package com.tellebex.module_scan.http;

import com.tellebex.common_api.api.Post_api_sweep_code_get;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

public class Http {
    public static InvokeCallback requestCodeMsg(String codeMsg) {
        Params params = new Params();
        params.put("barcode", codeMsg);
        return InvokeClient.with(Post_api_sweep_code_get.class)
                .newInvoke(params);
    }
}
