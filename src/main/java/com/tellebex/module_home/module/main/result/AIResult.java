/*
 * Adapts a JSONObject to the Result interface, treating any non-null object that contains a
 * "State" key as success.
 */
package com.tellebex.module_home.module.main.result;

import org.json.JSONObject;

import thirdparty.http.lib.data.Result;

// 自定义 JSON返回
public class AIResult implements Result {

    private JSONObject json;

    public AIResult(JSONObject json) {
        this.json = json;
    }

    @Override
    public String data() {
        // String.valueOf returns "null" when the wrapped object is null.
        return String.valueOf(json);
    }

    @Override
    public int code() {
        // The code is derived from isSuccess: 200 on success, -1 otherwise.
        return isSuccess() ? 200 : -1;
    }

    @Override
    public boolean isSuccess() {
        return json != null && json.has("State");
    }

    @Override
    public String msg() {
        return "";
    }
}
