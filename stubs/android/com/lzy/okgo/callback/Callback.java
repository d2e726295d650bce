// Stand-in for OkGo's com.lzy.okgo.callback.Callback: the request's lifecycle callbacks.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Has no onCacheSuccess, uploadProgress or downloadProgress, unlike OkGo's Callback.
 */
@SuppressWarnings("rawtypes")
public interface Callback<T> extends Converter<T> {

    /** Main thread, before the request is sent (headers may still be added). */
    void onStart(Request<T, ? extends Request> request);

    /** Main thread, after convertResponse succeeded. */
    void onSuccess(Response<T> response);

    /** Main thread, on an HTTP error or an exception. */
    void onError(Response<T> response);

    /** Main thread, after onSuccess or onError. */
    void onFinish();
}
