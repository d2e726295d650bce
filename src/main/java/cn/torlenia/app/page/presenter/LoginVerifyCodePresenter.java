package cn.torlenia.app.page.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.LoginInfo;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.constant.Constant;
import cn.torlenia.app.enums.LoginVerifyObjective;
import cn.torlenia.app.enums.SmsObjective;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.LoginVerifyCodeActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for SMS code login and phone binding, including the resend countdown.
 */
public class LoginVerifyCodePresenter extends BasePresenter {

    private final LoginVerifyCodeActivity mView;

    private final UserModel userModel;

    private Timer mTimer;

    public LoginVerifyCodePresenter(LoginVerifyCodeActivity view) {
        mView = view;

        userModel = new UserModel();

        // Counts down 60 seconds, ticking once per second.
        mTimer = new Timer(60000, 1000);
    }

    public void sendVerifyCode(LoginVerifyObjective objective, String phone) {
        mView.showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);

        // Any objective other than LOGIN or BINDING sends the request without a type parameter.
        switch (objective) {
            case LOGIN:
                params.put("type", SmsObjective.LOGIN.getName());
                break;
            case BINDING:
                params.put("type", SmsObjective.BINDING.getName());
                break;
            default:
                break;
        }

        userModel.sendVerifyCode(params, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.onVerifyCodeSendSuccess();

                // The countdown starts only after the server accepts the send, not when the
                // request is made.
                startTimer();
            }
        });
    }

    private void startTimer() {
        if (mTimer != null) {
            mTimer.start();
        }
    }

    /**
     * Once cancelled the timer is nulled and never recreated, so a later successful send starts no
     * countdown; call this only when the screen is finished.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel() ;
            mTimer = null ;
        }
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down; for example 59500 ms shows 59.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }
    }

    public void login(String phone, String verifyCode) {
        mView.showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sms_code", verifyCode);
        params.put("push_code", JPushInterface.getRegistrationID(mView));

        userModel.verifyCodeLogin(params, loginCallback);
    }

    public void bindPhone(String phone, String verifyCode, String wechatUserId) {
        mView.showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sms_code", verifyCode);
        params.put("wechat_user_id", wechatUserId);
        params.put("push_code", JPushInterface.getRegistrationID(mView));

        userModel.bindPhone(params, loginCallback);
    }

    /**
     * Shared by login and bindPhone, both of which return login info.
     */
    private final JsonCallback<BaseData<LoginInfo>> loginCallback = new JsonCallback<BaseData<LoginInfo>>() {

        @Override
        public void finish() {
            super.finish();
            mView.dismiss();
        }

        @Override
        public void onSuccess(BaseData<LoginInfo> data) {
            // A response counts as a login only with a non-null payload, a non-empty token, a user
            // and a non-zero uid.
            if (data.getData() == null || TextUtils.isEmpty(data.getData().getToken())
                    || data.getData().getUser() == null || data.getData().getUser().getUid() == 0) {
                mView.showToast("登录失败");
            } else {
                final Userinfo userinfo = data.getData().getUser();

                // Coupons go to the shared new-member list and are cleared before the user object
                // can be saved.
                if (userinfo.getCoupons() != null) {
                    Constant.newMemberCoupons.addAll(userinfo.getCoupons());
                    userinfo.setCoupons(null);
                }

                UserUtils.getInstance().setToken(data.getData().getToken());
                UserUtils.getInstance().setUserId(userinfo.getUid());

                // There is no phone check here, since this flow already supplies a phone. Any
                // missing store field sends the user to complete the store info, with token and id
                // already stored.
                if (TextUtils.isEmpty(userinfo.getStore_pic())
                        || TextUtils.isEmpty(userinfo.getStore_name())
                        || TextUtils.isEmpty(userinfo.getReal_name())
                        || TextUtils.isEmpty(userinfo.getArea_id())) {
                    mView.onCompleteStoreInfo(userinfo);
                } else {
                    UserUtils.getInstance().setUserinfo(userinfo);
                    mView.onLoginSuccess();
                }
            }
        }
    };
}
