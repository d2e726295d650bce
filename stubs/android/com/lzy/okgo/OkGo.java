// Stand-in for OkGo (com.lzy.okgo.OkGo, not served): builds GET/POST requests that are run for
// real through OkHttp (see request.base.Request).
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private static OkHttpClient client;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up here: the client is made on first use. */
    public OkGo init(Application app) {
        return this;
    }

    /** One shared client; OkHttp's default ProxySelector honours http.proxyHost/http.proxyPort. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
