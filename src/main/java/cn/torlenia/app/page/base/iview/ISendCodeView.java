/*
 * Callbacks for a sent verification code and for the countdown ticks and end that follow.
 */
package cn.torlenia.app.page.base.iview;

public interface ISendCodeView {

    void onVerifyCodeSendSuccess();

    void onTimerTick(long millisUntilFinished);

    void onTimerFinish();
}
