/*
 * Drives the phone-number change screen: it sends a binding verification SMS, runs a 60-second
 * countdown for resending, and submits the new number through UserModel. A successful send starts
 * the presenter's single Timer, which reports whole seconds remaining to the activity on each tick
 * and calls onTimerFinish at the end. timerCancel stops the timer and discards it for good, so
 * later sends start no countdown. A successful update posts REFRESH_USERINFO and closes the
 * activity.
 */
package cn.torlenia.app.page.presenter;

import android.os.CountDownTimer;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.enums.SmsObjective;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.TelephoneUpdateActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TelephoneUpdatePresenter extends BasePresenter {

    private final TelephoneUpdateActivity mView;
    private final UserModel userModel;

    private Timer mTimer;

    public TelephoneUpdatePresenter(TelephoneUpdateActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();

        // The countdown lasts 60,000 ms and ticks every 1,000 ms.
        this.mTimer = new Timer(60 * 1000, 1000);
    }

    public void sendVerifyCode(String phone) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", SmsObjective.BINDING.getName());
        userModel.sendVerifyCode(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.onVerifyCodeSendSuccess();
                // The countdown starts only after the server accepts the send. A failed send
                // leaves the activity free to try again at once.
                startTimer();
            }
        });
    }

    private void startTimer() {
        // After timerCancel sets the field to null, no countdown is started.
        if (mTimer != null) {
            mTimer.start();
        }
    }

    /**
     * Setting the field to null makes later calls to startTimer and timerCancel do nothing, so
     * this method can safely be called more than once.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void updatePhone(Map<String, String> map) {
        mView.showDialog();
        userModel.updatePhone(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("手机号修改成功");
                EventBus.getDefault().post(EventName.REFRESH_USERINFO);
                mView.finish();
            }
        });
    }

    /**
     * This is an inner, non-static class so the ticks can reach mView. The timer therefore holds
     * the activity until timerCancel stops it.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction. For example, 59,990 ms left shows as 59, and
            // the last tick before the end shows a value below 1 as 0.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }

    }
}
