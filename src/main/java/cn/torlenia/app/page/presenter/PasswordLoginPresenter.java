/*
 * Logs a merchant in with account and password and then routes the result. The request carries the
 * device's JPush registration ID as push_code. A successful response is checked for a token, a
 * user and a non-zero uid. The token and user id are saved before routing, so the phone-binding
 * and store-info screens that follow already have a token. The full user info is stored only when
 * the account has a phone and complete store details.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.LoginInfo;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.PasswordLoginActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginPresenter extends BasePresenter {

    private final UserModel userModel;
    private final PasswordLoginActivity mView;

    public PasswordLoginPresenter(PasswordLoginActivity view) {
        mView = view;

        userModel = new UserModel();
    }

    public void passwordLogin(String account, String password) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        // getRegistrationID, called with the activity as context, supplies the push identifier for
        // this device.
        map.put("push_code", JPushInterface.getRegistrationID(mView));
        userModel.passwordLogin(map, new JsonCallback<BaseData<LoginInfo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<LoginInfo> data) {
                // A response missing any of these counts as failure and saves nothing.
                if (data.getData() == null || TextUtils.isEmpty(data.getData().getToken()) || data.getData().getUser() == null || data.getData().getUser().getUid() == 0) {
                    mView.showToast("登录失败");
                    return;
                }
                Userinfo userinfo = data.getData().getUser();
                UserUtils.getInstance().setToken(data.getData().getToken());
                UserUtils.getInstance().setUserId(userinfo.getUid());
                // An account without a phone goes to phone binding with its getWechat_user_id
                // value, and its store details are not checked on this path.
                if (TextUtils.isEmpty(data.getData().getUser().getPhone())) {
                    mView.onNeedBindPhone(userinfo.getWechat_user_id());
                } else {
                    // 判断商户信息是否完整，如商户头像、商户名称、真实姓名、店铺区域等
                    if (TextUtils.isEmpty(userinfo.getStore_pic()) || TextUtils.isEmpty(userinfo.getStore_name())
                            || TextUtils.isEmpty(userinfo.getReal_name()) || TextUtils.isEmpty(userinfo.getArea_id())) {
                        mView.onCompleteStoreInfo(userinfo);
                    } else {
                        // User info is stored only on this path, so the other two branches leave
                        // just the token and user id saved.
                        UserUtils.getInstance().setUserinfo(userinfo);
                        mView.onLoginSuccess();
                    }
                }
            }
        });
    }

}
