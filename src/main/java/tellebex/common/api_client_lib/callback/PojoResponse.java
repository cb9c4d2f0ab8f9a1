/*
 * Parses a successful reply into the subclass's type argument and passes the result to
 * onResponsePojo. The static parse method is shared with the context variant. It finds the type at
 * run time by walking up from the callback's class toward the given parent and taking the first
 * argument of the first generic superclass it meets.
 */
package tellebex.common.api_client_lib.callback;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.utils.GsonUtils;

/**
 * Parses the reply's content (or the content's field contentKey) into T, the type argument given
 * by the subclass, e.g. new PojoResponse&lt;List&lt;AdVo&gt;&gt;(){..}.
 */
public abstract class PojoResponse<T> extends ResultResponse {
    /**
     * null means the whole data text; otherwise the named field of the content is parsed.
     */
    private final String contentKey;

    public PojoResponse() {
        this(null);
    }

    protected PojoResponse(String contentKey) {
        this.contentKey = contentKey;
    }

    public abstract void onResponsePojo(int requestCode, @Nullable T pojo);

    @Override
    public void onResponseSuccess(int requestCode, JSONResp resp) {
        onResponsePojo(requestCode, parse(this, PojoResponse.class, contentKey, resp));
    }

    /** Parses resp's content (or its field contentKey) into the type argument that callback's class gives to parent. */
    @SuppressWarnings("unchecked")
    public static <T> T parse(Object callback, Class<?> parent, String contentKey, JSONResp resp) {
        // With a contentKey, a missing field gives JSONObject's empty string, which GsonUtils
        // turns into null.
        String json = contentKey == null ? resp.getResult().data() : resp.optString(contentKey);
        Type type = Object.class;
        // Example: for new PojoResponse<List<AdVo>>(){..}, the anonymous class's generic
        // superclass is PojoResponse<List<AdVo>>, so type becomes List<AdVo>. With no type
        // argument anywhere below parent, type stays Object.
        for (Class<?> c = callback.getClass(); c != parent; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
                break;
            }
        }
        // Gives null on empty or bad JSON, and onResponsePojo receives that null.
        return GsonUtils.fromJson(json, (TypeToken<T>) TypeToken.get(type));
    }
}
