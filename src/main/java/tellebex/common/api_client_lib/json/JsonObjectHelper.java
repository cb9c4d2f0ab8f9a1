/*
 * Holds one parsed JSONObject and forwards its opt reads.
 */
package tellebex.common.api_client_lib.json;

import org.json.JSONObject;

/**
 * Reads fields of a JSON object text; null or bad text reads as an empty object.
 */
public class JsonObjectHelper {
    private JSONObject json;

    public JsonObjectHelper(String text) {
        // Any parse error, null text included, falls back to an empty object, so json is never
        // null.
        try {
            json = new JSONObject(text);
        } catch (Exception e) {
            json = new JSONObject();
        }
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public int optInt(String key, int fallback) {
        // fallback is returned for a missing key or for a value that cannot be read as a number.
        return json.optInt(key, fallback);
    }
}
