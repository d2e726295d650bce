/*
 * Runs the change-password screen: it requests an SMS code for the change-password purpose, starts
 * a sixty-second countdown once the code is sent, and submits the new password. Each request shows
 * the view's dialog and hides it in finish. The view is told of every countdown tick and of the
 * end. The countdown keeps calling into the view until it ends or timerCancel stops it.
 */
package cn.torlenia.app.page.presenter;

import android.os.CountDownTimer;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.enums.SmsObjective;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.PasswordUpdateActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class PasswordUpdatePresenter extends BasePresenter {

    private final PasswordUpdateActivity mView;

    private final UserModel userModel;

    /**
     * Created once in the constructor. timerCancel sets it to null, and after that startTimer does
     * nothing, so this presenter runs no further countdown.
     */
    private Timer mTimer;

    public PasswordUpdatePresenter(PasswordUpdateActivity view) {
        mView = view;
        userModel = new UserModel();
        // 60,000 ms in total with a tick every 1,000 ms, so the view gets about sixty ticks.
        mTimer = new Timer(1000 * 60, 1000);
    }

    public void sendVerifyCode(String phone) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", SmsObjective.CHANGE_PWD.getName());
        userModel.sendVerifyCode(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.onVerifyCodeSendSuccess();
                // The countdown starts only after the server accepts the request, so a failed send
                // starts no timer.
                startTimer();
            }
        });
    }

    private void startTimer() {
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

    public void updateLoginPassword(Map<String, String> map) {
        mView.showDialog();
        userModel.updateLoginPassword(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("登录密码修改成功");
                // A successful change closes the page right after the toast. A failure leaves the
                // page open.
                mView.finish();
            }

        });
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59,400 ms left is reported as 59 seconds.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }
    }
}
