/*
 * Keeps one shared Gson instance for all conversions. Any read failure turns into null, so callers
 * check for null rather than catch.
 */
package tellebex.common.api_client_lib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson in and out; reading null, empty or bad JSON gives null instead of throwing.
 */
public class GsonUtils {
    /**
     * A single instance with default settings.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, TypeToken.get(type));
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        // Null or empty text gives null without calling Gson.
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, type.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
