// Stand-in for OkGo's com.lzy.okgo.convert.Converter: turns the okhttp response into T (worker thread).
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertResponse(Response response) throws Throwable;
}
