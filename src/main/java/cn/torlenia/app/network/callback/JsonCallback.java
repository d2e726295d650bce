/*
 * Turns a finished OkGo request into one of three handlers. onStart attaches the stored login
 * token as an X-Token header, and convertResponse parses the body with JsonConvert using the
 * subclass's type argument. OkGo's onSuccess and onError both pass that body, or a BaseData with
 * status UNKNOWN when it is null, to onParseResult. That method calls finish and then dispatches:
 * status 200 goes to onSuccess(T), 40000 to onTokenInvalid, any other status to onFail, and
 * non-BaseData results go straight to onSuccess(T).
 */
package cn.torlenia.app.network.callback;

import android.app.Activity;
import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.network.RequestCode;
import cn.torlenia.app.page.dialog.TokenInvalidDialog;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.ToastUtils;
import cn.torlenia.app.utils.UserUtils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Json请求结果回调，按响应码分发为成功、登录令牌失效和失败三种回调。
 * @param <T>
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    // 请求开始执行
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // 在请求头统一携带Token
        if (!TextUtils.isEmpty(UserUtils.getInstance().getToken())) {
            request.headers("X-Token", UserUtils.getInstance().getToken());
        }
    }

    /**
     * 第1步：使用JsonConvert解析Response，获取T
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        // 获取当前类上的泛型
        Type type = ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The type argument is read from the runtime class's direct superclass, so only a subclass
        // that names T directly works. For example, new JsonCallback<BaseData<List<String>>>(){}
        // yields BaseData<List<String>>, while a raw subclass makes the ParameterizedType cast
        // throw.
        return new JsonConvert<T>(type).convertResponse(response); // 自定义的JsonConvert，需要参数type
    }

    // 第2步：请求成功，回调到该方法
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // 解析结果并回调
        onParseResult((T) (response.body() == null ? getBaseData() : response.body()));
    }

    // 第3步：只有请求失败时，才会回调此方法
    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);

        // A failure with no parsed body gets the placeholder, whose status 10000001 falls through
        // to onFail and shows a toast reading "服务器未知错误".
        onParseResult((T) (response.body() == null ? getBaseData() : response.body()));
    }

    public BaseData getBaseData() {
        BaseData data = new BaseData();
        data.status = RequestCode.UNKNOWN;
        data.message = "服务器未知错误";
        return data;
    }

    /**
     * 解析请求结果
     * @param result
     */
    private void onParseResult(T result) {
        // finish runs before dispatch, so subclass cleanup happens on every path, including token
        // expiry and failure.
        finish(); // 供继承类重写

        if (result instanceof BaseData) {
            switch (((BaseData) result).getStatus()) {
                case RequestCode.SUCCESS: // 200
                    onSuccess(result); // 抽象方法公开供继承类实现
                    break;
                case RequestCode.TOKEN_INVALID: // 登录令牌失效
                    onTokenInvalid();
                    break;
                default:
                    onFail(result);
                    break;
            }
        } else {
            onSuccess(result); // 抽象方法公开供继承类实现
        }
    }

    public abstract void onSuccess(T result);

    // token失效需要重新登录
    public void onTokenInvalid() {
        // 清除本地用户信息
        UserUtils.getInstance().logout();

        Activity maxActivity = AppManager.currentActivity();
        // Local login data is cleared even when no activity is available to host the dialog.
        if (maxActivity != null) TokenInvalidDialog.build(AppManager.currentActivity());
    }

    // 其余错误信息直接出弹窗
    public void onFail(T result) {
        ToastUtils.showToast(AppManager.currentActivity(), ((BaseData) result).getMessage());
    }

    // 解析完结果之后的操作
    public void finish() {

    }
}
