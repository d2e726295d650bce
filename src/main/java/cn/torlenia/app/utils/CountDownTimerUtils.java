/*
 * Chains setters that only store values, then builds an Android CountDownTimer from them in start
 * and forwards its ticks and finish to the optional delegates. The timer is built once per
 * instance and reused on later starts.
 */
package cn.torlenia.app.utils;

import android.os.CountDownTimer;

/**
 * Describe:倒计时工具
 * The setters chain; the CountDownTimer itself is made in start().
 */
public class CountDownTimerUtils {

    private long millisInFuture;
    private long countDownInterval;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private CountDownTimer countDownTimer;

    /**
     * Each call returns a new instance, so separate countdowns share no state.
     */
    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    public void start() {
        if (countDownTimer == null) {
            // The durations are read only here, so changing them after the first start does not
            // reach this timer; the delegate fields are read at each callback, so replacing those
            // does take effect.
            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tickDelegate != null) {
                        tickDelegate.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    if (finishDelegate != null) {
                        finishDelegate.onFinish();
                    }
                }
            };
        }
        // A second start restarts the same timer from its full duration.
        countDownTimer.start();
    }

    public void cancel() {
        if (countDownTimer != null) {
            // Before the first start there is no timer and this does nothing.
            countDownTimer.cancel();
        }
    }

    // 每次计时回调
    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    // 计时结束回调
    public interface FinishDelegate {
        void onFinish();
    }
}
