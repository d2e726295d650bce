package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.LoginInfo;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.bean.WechatAuthInfo;
import cn.torlenia.app.constant.Constant;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.LoginActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.app.wxapi.WechatUtils;
import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the login screen: starts WeChat authorization, exchanges the returned code, then
 * logs in with the WeChat user id.
 */
public class LoginPresenter extends BasePresenter {

    private final LoginActivity mView;

    private final UserModel userModel;

    public LoginPresenter(LoginActivity view) {
        this.mView = view;

        userModel = new UserModel() ;
    }

    /**
     * Stops early with a toast when the WeChat client is absent, since the auth request could not
     * be delivered.
     */
    public void awakenWechat() {
        if (!WechatUtils.isWeiXinAppInstall()) {
            mView.showToast("请安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "1";
        WechatUtils.getWechatApi().sendReq(req);
    }

    /**
     * The loading dialog stays up across the chained wechatLogin call on success; it is dismissed
     * here only on the branches that end the flow.
     */
    public void wechatAuth(String code) {
        mView.showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("code", code);

        userModel.wechatAuth(params, new JsonCallback<BaseData<WechatAuthInfo>>() {
            @Override
            public void onSuccess(BaseData<WechatAuthInfo> data) {
                // An existing account goes straight to login; otherwise the user must bind a phone
                // number first, keyed by the same WeChat user id.
                if (data.getData().isIsset_user()) {
                    wechatLogin(data.getData().getWechat_user_id());
                } else {
                    mView.dismiss();
                    mView.onNeedBindPhone(data.getData().getWechat_user_id());
                }
            }

            @Override
            public void onTokenInvalid() {
                mView.dismiss();
                super.onTokenInvalid();
            }

            @Override
            public void onFail(BaseData<WechatAuthInfo> data) {
                mView.dismiss();
                super.onFail(data);
            }
        });
    }

    public void wechatLogin(String wechatUserId) {
        mView.showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("wechat_user_id", wechatUserId);
        params.put("push_code", JPushInterface.getRegistrationID(mView));

        userModel.wechatLogin(params, new JsonCallback<BaseData<LoginInfo>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<LoginInfo> data) {
                // A response counts as a login only with a non-null payload, a non-empty token, a
                // user and a non-zero uid; anything else shows a failure toast.
                if (data.getData() == null || TextUtils.isEmpty(data.getData().getToken())
                        || data.getData().getUser() == null || data.getData().getUser().getUid() == 0) {
                    mView.showToast("登录失败");
                } else {
                        final Userinfo userinfo = data.getData().getUser() ;
                        // Coupons are moved into the shared new-member list and cleared from the
                        // user object, so the copy saved later does not carry them.
                        if (userinfo.getCoupons() != null) {
                            Constant.newMemberCoupons.addAll(userinfo.getCoupons());
                            userinfo.setCoupons(null);
                        }

                        // Token and user id are stored before the phone and store checks, so they
                        // are set even when the user is sent on to finish their profile.
                        UserUtils.getInstance().setToken(data.getData().getToken());
                        UserUtils.getInstance().setUserId(userinfo.getUid());

                        // An account with no phone number must bind one before going further, even
                        // though the token has already been stored.
                        if (!TextUtils.isEmpty(data.getData().getUser().getPhone())) {
                            // The full user info is saved and the login completed only when store
                            // picture, store name, real name and area id are all present.
                            if (TextUtils.isEmpty(userinfo.getStore_pic())
                                    || TextUtils.isEmpty(userinfo.getStore_name())
                                    || TextUtils.isEmpty(userinfo.getReal_name())
                                    || TextUtils.isEmpty(userinfo.getArea_id())) {
                                mView.onCompleteStoreInfo(userinfo);
                            } else {
                                UserUtils.getInstance().setUserinfo(userinfo);
                                mView.onLoginSuccess();
                            }
                        } else {
                            mView.onNeedBindPhone(wechatUserId);
                        }
                }
            }
        });
    }
}
