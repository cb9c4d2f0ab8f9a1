/*
 * Wraps the library's Result and parses its data text once into a field reader, which the opt
 * methods use. The toObject methods hand text to GsonUtils instead.
 */
package tellebex.common.api_client_lib.json;

import com.google.gson.reflect.TypeToken;

import tellebex.common.api_client_lib.utils.GsonUtils;

import thirdparty.http.lib.data.Result;

/**
 * A successful reply; the opt and toObject methods read its content.
 */
public class JSONResp {
    private final Result result;
    private final JsonObjectHelper content;

    public JSONResp(Result result) {
        this.result = result;
        // Parsed only here. Null or bad data gives empty content, so the opt methods then return
        // their defaults.
        this.content = new JsonObjectHelper(result.data());
    }

    public Result getResult() {
        return result;
    }

    /**
     * A missing key gives JSONObject's empty string.
     */
    public String optString(String key) {
        return content.optString(key);
    }

    public int optInt(String key, int fallback) {
        return content.optInt(key, fallback);
    }

    /**
     * Parses the whole data text, and returns null on empty or bad JSON.
     */
    public <T> T toObject(Class<T> type) {
        return GsonUtils.fromJson(result.data(), type);
    }

    /**
     * Parses one field's text, for example a field that holds an array. A missing key gives null.
     */
    public <T> T toObject(TypeToken<T> type, String key) {
        return GsonUtils.fromJson(content.optString(key), type);
    }
}
