// Stand-in for Qiniu's com.qiniu.android.storage.UploadManager. The served Qiniu SDK only talks to
// Qiniu's own cloud (HTTPS after a zone lookup), which can't be had; this stand-in sends the file as
// a plain HTTP multipart POST (fields token, key, file) to http://upload.qiniu.example/ (the
// backend stand-in) through OkHttp, and calls the handler on the main thread, as the SDK does. A
// token the server refuses (HTTP 401) gives statusCode -5 (InvalidToken).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    private static final String UPLOAD_URL = "http://upload.qiniu.example/";
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static OkHttpClient client;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
        synchronized (UploadManager.class) {
            if (client == null) client = new OkHttpClient();
        }
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        File file = new File(filePath);
        if (!file.isFile() || !file.canRead()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file can't be read: " + filePath), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) body.addFormDataPart("key", key);
        body.addFormDataPart("file", file.getName(), RequestBody.create(file, OCTET_STREAM));
        Request request = new Request.Builder().url(UPLOAD_URL).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completionHandler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (code == 401) {
                    complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidToken, text), null);
                    return;
                }
                if (code != 200) {
                    complete(completionHandler, key, new ResponseInfo(code, text), null);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    complete(completionHandler, json.optString("key", key), new ResponseInfo(code, null), json);
                } catch (JSONException e) {
                    complete(completionHandler, key, new ResponseInfo(code, "bad reply: " + text), null);
                }
            }
        });
    }

    private void complete(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        mainHandler.post(() -> handler.complete(key, info, response));
    }
}
