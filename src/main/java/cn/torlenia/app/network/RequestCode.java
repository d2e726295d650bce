/*
 * Status codes that JsonCallback compares a response's status against to choose its handler.
 */
package cn.torlenia.app.network;

public class RequestCode {

    public static final int SUCCESS = 200;          // 请求成功
    public static final int TOKEN_INVALID = 40000;  // token失效
    public static final int UNKNOWN = 10000001;     // 服务器未知错误

}
