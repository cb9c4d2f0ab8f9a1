/*
 * A decorator over another IResponse that passes each callback straight through. A subclass can
 * override one callback, do its own work and call super to keep the wrapped caller informed.
 */
package thirdparty.http.lib.callback;

import org.json.JSONObject;

import thirdparty.http.lib.data.Result;

/**
 * Forwards every callback to the wrapped response (when there is one); subclasses add to it.
 */
public class ResponseWrapper extends EmptyResponse {
    /**
     * May be null. In that case every callback does nothing, and replies are read by the
     * process-wide result builder.
     */
    private final IResponse real;

    public ResponseWrapper(IResponse real) {
        this.real = real;
    }

    @Override
    public void onResponseStart(int requestCode) {
        if (real != null) real.onResponseStart(requestCode);
    }

    @Override
    public void onResponseSuccess(int requestCode, JSONObject json) {
        if (real != null) real.onResponseSuccess(requestCode, json);
    }

    @Override
    public void onResponseFailure(int requestCode, int resultCode, String message) {
        if (real != null) real.onResponseFailure(requestCode, resultCode, message);
    }

    @Override
    public void onResponseEnd(int requestCode) {
        if (real != null) real.onResponseEnd(requestCode);
    }

    @Override
    public Result jsonToResult(int requestCode, JSONObject json) {
        // Falls back to EmptyResponse's global builder when nothing is wrapped, so the success
        // check still has a Result to use.
        return real != null ? real.jsonToResult(requestCode, json) : super.jsonToResult(requestCode, json);
    }
}
