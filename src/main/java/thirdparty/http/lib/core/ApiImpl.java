/*
 * A subclass supplies only baseUrl and its @Post path. The client, the ParamFilter and the
 * RequestBuilderFilter are looked up on every call from the NetOptions registered for the class or
 * a superclass, with a shared default client when none is set. Each request follows a fixed order:
 * start callback, ParamFilter, body, RequestBuilderFilter, the network call, and then deliver.
 * deliver parses the body, lets jsonToResult choose between success and failure, and always ends
 * with onResponseEnd. Network errors and HTTP error statuses never reach jsonToResult.
 */
package thirdparty.http.lib.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import thirdparty.http.lib.callback.IResponse;
import thirdparty.http.lib.core.annotation.Post;
import thirdparty.http.lib.core.cache.CacheAdapter;
import thirdparty.http.lib.core.configuration.NetConfiguration;
import thirdparty.http.lib.core.configuration.NetOptions;
import thirdparty.http.lib.core.util.ILog;
import thirdparty.http.lib.core.util.RequestBuilderFilter;
import thirdparty.http.lib.data.NetErrorCode;
import thirdparty.http.lib.data.Result;
import thirdparty.http.lib.params.IParams;

/**
 * An endpoint: base URL plus the @Post path of the concrete class. request() posts the params
 * with the client of the NetOptions registered for this class and answers on the main thread; a
 * request made off the main thread runs and answers on its own thread.
 */
public abstract class ApiImpl {

    /**
     * Shared by all endpoints for posting callbacks back to the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Created on the first request that has no configured client, then reused by every such
     * endpoint, so they share one connection pool.
     */
    private static OkHttpClient defaultClient;

    public String baseUrl() {
        return "";
    }

    public RequestBuilderFilter requestBuilderFilter() {
        // Looked up on every call, so a configuration installed later is used from the next
        // request on.
        NetOptions options = NetConfiguration.getNetOptions(getClass());
        return options != null ? options.getRequestBuilderFilter() : null;
    }

    public CacheAdapter getCacheAdapter() {
        return null;
    }

    public IParams encryptParams(IParams params) {
        NetOptions options = NetConfiguration.getNetOptions(getClass());
        // With no options or no ParamFilter, the params are sent unchanged. A filter may return a
        // different object, and that object is what gets sent and shown to the builder filter.
        return options != null && options.getParamFilter() != null ? options.getParamFilter().filter(params) : params;
    }

    /**
     * Base URL and path joined by exactly one '/'.
     */
    public String url() {
        String base = baseUrl();
        // @Post is read from the concrete class and is not inherited, so every concrete endpoint
        // class needs its own annotation.
        String path = getClass().getAnnotation(Post.class).value();
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        if (path.startsWith("/")) path = path.substring(1);
        // Example: base "a/b/" and path "/c" give "a/b/c". Only one slash is trimmed from each
        // side, so "a/b//" would still leave a double slash.
        return base + "/" + path;
    }

    public void request(int requestCode, IParams params, IResponse response) {
        // The calling thread picks the mode. On the main thread the call is enqueued and reply
        // posts each callback to the main queue. On any other thread the call runs synchronously
        // and reply runs callbacks inline on that thread.
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        Executor reply = onMain ? MAIN::post : Runnable::run;
        // On the main thread start is posted, so it runs after request() returns. It still arrives
        // before any later callback, because all of them go through the same queue in order.
        reply.execute(() -> response.onResponseStart(requestCode));
        IParams finalParams = encryptParams(params);
        // The body comes from the filtered params, so the body and the builder filter both see the
        // same object.
        Request.Builder builder = new Request.Builder().url(url()).post(finalParams.toRequestBody());
        RequestBuilderFilter filter = requestBuilderFilter();
        if (filter != null) {
            // Runs after the URL and body are set, so the filter can add or replace headers using
            // the final params.
            filter.filter(builder, finalParams);
        }
        Call call = client().newCall(builder.build());
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Written through ILog, which writes nothing when no logger is configured.
                ILog.log(call.request().url() + " failed: " + e);
                // A network failure reports NET_ERROR with the exception message and then end.
                // deliver is skipped, so jsonToResult is not called.
                reply.execute(() -> {
                    response.onResponseFailure(requestCode, NetErrorCode.NET_ERROR.getCode(), e.getMessage());
                    response.onResponseEnd(requestCode);
                });
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                String body;
                try {
                    // The body is read on the thread OkHttp calls back on, because string() blocks
                    // and can fail. A failed read is handed to onFailure, so the caller still gets
                    // a failure followed by end.
                    body = httpResponse.body() != null ? httpResponse.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // Status and body are copied into locals for the reply lambda. A non-2xx status
                // passes a null body, which deliver reports as NET_ERROR with a message such as
                // "HTTP 500".
                boolean ok = httpResponse.isSuccessful();
                int httpCode = httpResponse.code();
                reply.execute(() -> deliver(requestCode, ok ? body : null, httpCode, response));
            }
        };
        if (onMain) {
            // enqueue runs the callback on OkHttp's dispatcher threads, and reply then moves each
            // result back to the main thread.
            call.enqueue(callback);
            return;
        }
        try {
            // Blocks this thread until the reply has been read. Every callback has run here by the
            // time request() returns.
            callback.onResponse(call, call.execute());
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }

    private void deliver(int requestCode, String body, int httpCode, IResponse response) {
        // The finally sends onResponseEnd after every outcome. That includes an exception thrown
        // by a callback or by jsonToResult, which still propagates afterwards.
        try {
            if (body == null) {
                response.onResponseFailure(requestCode, NetErrorCode.NET_ERROR.getCode(), "HTTP " + httpCode);
                return;
            }
            JSONObject json;
            try {
                // A body that is not a JSON object, such as an array or empty text, becomes
                // DATA_ERROR with a fixed message.
                json = new JSONObject(body);
            } catch (Exception e) {
                response.onResponseFailure(requestCode, NetErrorCode.DATA_ERROR.getCode(), "数据解析错误");
                return;
            }
            // The response decides what counts as success. A Result whose isSuccess is false
            // becomes a failure carrying its own code and message, and a success passes the raw
            // JSON on.
            Result result = response.jsonToResult(requestCode, json);
            if (result.isSuccess()) {
                response.onResponseSuccess(requestCode, json);
            } else {
                response.onResponseFailure(requestCode, result.code(), result.msg());
            }
        } finally {
            response.onResponseEnd(requestCode);
        }
    }

    private OkHttpClient client() {
        NetOptions options = NetConfiguration.getNetOptions(getClass());
        // A client configured for the class or one of its superclasses is used first; only without
        // one does the shared default apply.
        if (options != null && options.getOkHttpClient() != null) {
            return options.getOkHttpClient();
        }
        // The class lock makes concurrent first requests create a single default client.
        synchronized (ApiImpl.class) {
            if (defaultClient == null) defaultClient = new OkHttpClient();
            return defaultClient;
        }
    }
}
