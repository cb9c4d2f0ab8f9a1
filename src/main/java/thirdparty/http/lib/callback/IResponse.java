/*
 * The callback contract ApiImpl drives for each request. jsonToResult is called before success or
 * failure, and onResponseEnd follows every outcome, including network failures.
 */
package thirdparty.http.lib.callback;

import org.json.JSONObject;

import thirdparty.http.lib.data.Result;

/**
 * Callbacks of one request, all on the main thread: start, then success or failure, then end.
 * The int is the caller's request code, not the server's code.
 */
public interface IResponse {
    void onResponseStart(int requestCode);

    void onResponseSuccess(int requestCode, JSONObject json);

    /**
     * resultCode is the Result's code when the server reports a failure. For transport,
     * HTTP-status and parse failures it is a NetErrorCode value.
     */
    void onResponseFailure(int requestCode, int resultCode, String message);

    void onResponseEnd(int requestCode);

    /**
     * Reads the reply; its isSuccess() chooses between success and failure.
     */
    Result jsonToResult(int requestCode, JSONObject json);
}
