/*
 * Wraps the account endpoints: app and code-based login, password login, verify-code sending,
 * phone binding and change, profile read and update, store verification, account clearing, logout
 * and an app version query. Every method issues one asynchronous OkGo request and returns nothing,
 * so only the Callback sees the response. Nothing here stores what the login calls return.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class UserModel {

    /**
     * Every POST here sends its map as form fields with params, not as a JSON body the way the
     * order and cart models do.
     */
    public void wechatAuth(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/auth/app").params(params).execute(callback);
    }

    public void wechatLogin( Map<String, String> params,Callback callback) {
        OkGo.<String>post("http://shop.example/api/auth/appLogin").params(params).execute(callback);
    }

    public void verifyCodeLogin(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/auth/smslogin").params(params).execute(callback);
    }

    /**
     * The server gets whatever keys the caller puts in params; none are checked or added here.
     */
    public void sendVerifyCode(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/auth/verify").params(params).execute(callback);
    }

    public void passwordLogin(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/auth/login").params(params).execute(callback);
    }

    public void bindPhone(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/auth/binding").params(params).execute(callback);
    }

    public void updateLoginPassword(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/change_pwd").params(params).execute(callback);
    }

    public void saveUserinfo(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/saveInfo").params(params).execute(callback);
    }

    public void licenseVerify(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/verifyStore").params(params).execute(callback);
    }

    public void activeCodeForVerify(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/verifyCode").params(params).execute(callback);
    }

    public void selectUserinfo(Callback callback) {
        OkGo.<String>get("http://shop.example/api/user").execute(callback);
    }

    public void updateUserinfo(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/updateInfo").params(params).execute(callback);
    }

    /**
     * Posts with no parameters or id, as logout does, so the request names no account explicitly.
     */
    public void destroyAccount(Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/clearAccount").execute(callback);
    }

    public void logout(Callback callback) {
        OkGo.<String>post("http://shop.example/api/logout").execute(callback);
    }

    public void wechatBinding(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/bindWechat").params(params).execute(callback);
    }

    public void updatePhone(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/changePhone").params(params).execute(callback);
    }

    public void checkUpdate(Callback callback) {
        // The query string type=0 is fixed in the URL, so callers cannot change it.
        OkGo.<String>get("http://shop.example/api/app/version?type=0").execute(callback);
    }
}
