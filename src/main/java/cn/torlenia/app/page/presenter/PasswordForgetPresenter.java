/*
 * Runs the forgot-password screen: it sends an SMS code for a password change, runs a resend
 * countdown and submits the new password. The countdown starts only after the code has been sent
 * successfully. On each tick it reports whole seconds to the activity, and it tells the activity
 * when the countdown ends. timerCancel releases the timer for good.
 */
package cn.torlenia.app.page.presenter;

import android.os.CountDownTimer;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.enums.SmsObjective;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.PasswordForgetActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class PasswordForgetPresenter extends BasePresenter {

    private final UserModel userModel;
    private final PasswordForgetActivity mView;
    /**
     * Not final, because timerCancel sets it to null.
     */
    private Timer mTimer;

    public PasswordForgetPresenter(PasswordForgetActivity view) {
        mView = view;

        userModel = new UserModel();
        // 60000 ms in total with a tick every 1000 ms, which makes a 60-second countdown.
        mTimer = new Timer(60000, 1000);
    }

    public void sendVerifyCode(String phone) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The type field tags the code request with the change-password purpose from SmsObjective.
        map.put("type", SmsObjective.CHANGE_PWD.getName());
        userModel.sendVerifyCode(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData response) {
                mView.onVerifyCodeSendSuccess();
                startTimer();
            }
        });
    }

    private void startTimer() {
        // mTimer is null after timerCancel(), so nothing starts once the screen has been torn
        // down.
        if (mTimer != null) {
            mTimer.start();
        }
    }

    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * An inner class, so its ticks reach the presenter's view directly.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows as 59 seconds.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }

    }

    /**
     * The caller builds the request map; on success the activity shows a toast and closes.
     */
    public void updateLoginPassword(Map<String, String> map) {
        mView.showDialog();
        userModel.updateLoginPassword(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData response) {
                mView.showToast("登录密码修改成功");
                mView.finish();
            }
        });
    }

}
