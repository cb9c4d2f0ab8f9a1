/*
 * A no-op IResponse whose one real job is turning reply JSON into a Result with the process-wide
 * ResultBuilder. A caller overrides only the callbacks it needs.
 */
package thirdparty.http.lib.callback;

import org.json.JSONObject;

import thirdparty.http.lib.core.configuration.NetConfiguration;
import thirdparty.http.lib.data.Result;

/**
 * Does nothing on any callback; replies are read by the configured result builder.
 */
public class EmptyResponse implements IResponse {
    @Override
    public void onResponseStart(int requestCode) {
    }

    @Override
    public void onResponseSuccess(int requestCode, JSONObject json) {
    }

    @Override
    public void onResponseFailure(int requestCode, int resultCode, String message) {
    }

    @Override
    public void onResponseEnd(int requestCode) {
    }

    @Override
    public Result jsonToResult(int requestCode, JSONObject json) {
        // Needs a ResultBuilder on the current NetConfiguration before the first reply is parsed.
        return NetConfiguration.buildResult(json);
    }
}
