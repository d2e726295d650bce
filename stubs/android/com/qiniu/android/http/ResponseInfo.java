// Stand-in for Qiniu's com.qiniu.android.http.ResponseInfo: the outcome of one upload, with the
// SDK's status codes (the HTTP code, or a negative code for a client-side failure).
package com.qiniu.android.http;

public final class ResponseInfo {

    public static final int NetworkError = -1;
    public static final int InvalidFile = -3;
    public static final int InvalidToken = -5;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
