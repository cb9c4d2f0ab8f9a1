/*
 * Collects request fields in a map and writes them out as one JSON body. The body is built only
 * when toRequestBody runs, so puts made before execute are all sent.
 */
package tellebex.common.api_client_lib.data;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tellebex.common.api_client_lib.utils.GsonUtils;

import thirdparty.http.lib.params.IParams;

/**
 * Request parameters, sent as one JSON object; a later put of a key replaces the earlier value.
 */
public class Params implements IParams {

    public static final String JSON = "application/json; charset=utf-8";

    /**
     * Insertion order is kept, so the JSON fields come out in put order.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();
    private String contentType = JSON;

    public Params put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public RequestBody toRequestBody() {
        // The media type follows contentType, but the body is always the JSON of values; e.g.
        // put("page", 1) sends {"page":1}.
        return RequestBody.create(MediaType.parse(contentType), GsonUtils.toJson(values));
    }
}
