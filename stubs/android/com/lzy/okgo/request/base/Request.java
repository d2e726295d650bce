// Stand-in for OkGo's com.lzy.okgo.request.base.Request: holds url, params and headers, and runs
// the call through OkHttp. onStart runs first on the main thread (it may add headers), then the
// call is sent; convertResponse runs on OkHttp's worker thread; onSuccess or onError, then
// onFinish, run on the Android main thread. A non-2xx reply or any exception goes to onError.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    private static Handler mainHandler;

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The okhttp request (method, url, body) without headers. */
    protected abstract okhttp3.Request.Builder buildRequest();

    // There is no tag here, so no cancelTag can stop the call, unlike in OkGo. Once sent, the call
    // ends in onSuccess or onError, then onFinish.
    public void execute(Callback<T> callback) {
        runOnMain(() -> {
            Call call;
            try {
                callback.onStart(this);
                okhttp3.Request.Builder builder = buildRequest();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
                call = OkGo.getOkHttpClient().newCall(builder.build());
            } catch (Throwable e) {
                callback.onError(Response.error(e));
                callback.onFinish();
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(callback, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    if (!rawResponse.isSuccessful()) {
                        rawResponse.close();
                        deliverError(callback, new IOException("HTTP " + rawResponse.code()));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(rawResponse);
                        Response<T> response = Response.success(body);
                        runOnMain(() -> {
                            callback.onSuccess(response);
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        deliverError(callback, e);
                    } finally {
                        rawResponse.close();
                    }
                }
            });
        });
    }

    private static <T> void deliverError(Callback<T> callback, Throwable e) {
        Response<T> response = Response.error(e);
        runOnMain(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
