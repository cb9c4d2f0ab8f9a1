/*
 * Adapts a parsed JSON response body to the Result interface: content becomes data, code becomes
 * code, message becomes msg, and success means a code of exactly 200.
 */
package com.tellebex.common_api.result;

import org.json.JSONObject;

import thirdparty.http.lib.data.NetErrorCode;
import thirdparty.http.lib.data.Result;

public class ImplResult implements Result {

    private JSONObject jsonObject;

    public ImplResult(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public String data() {
        return null != jsonObject ? jsonObject.optString("content") : null;
    }

    @Override
    public int code() {
        // A null object or an absent code key yields DATA_ERROR's code instead of throwing.
        return null != jsonObject ? jsonObject.optInt("code", NetErrorCode.DATA_ERROR.getCode()) : NetErrorCode.DATA_ERROR.getCode();
    }

    @Override
    public String msg() {
        return null != jsonObject ? jsonObject.optString("message") : null;
    }

    @Override
    public boolean isSuccess() {
        return 200 == code();
    }
}
