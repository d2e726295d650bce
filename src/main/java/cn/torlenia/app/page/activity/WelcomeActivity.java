/*
 * Runs the launch screen. It waits about two seconds and then opens the next screen, and users who
 * are not logged in must first accept the user agreement and privacy policy. loadData creates the
 * countdown and then either shows the agreement dialog or starts the countdown straight away.
 * Agreeing starts the same countdown, and disagreeing closes the activity. When the countdown ends
 * it opens the guide screen on first use, otherwise the main screen or the login screen depending
 * on login state, and then finishes. Cancelling the timer in onDestroy stops that step from
 * running after the screen is gone.
 */
package cn.torlenia.app.page.activity;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.App;
import cn.torlenia.app.R;
import cn.torlenia.app.databinding.UserAndPrivateAgreementDialogBinding;
import cn.torlenia.app.databinding.WelcomeActivityBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.SpannableHelper;
import cn.torlenia.app.utils.UserUtils;

import com.gyf.barlibrary.ImmersionBar;

public class WelcomeActivity extends BaseActivity<WelcomeActivityBinding, BasePresenter> {

    /**
     * Created in loadData before isShowPrivateAgreement runs, because startTimer calls start on it
     * without a null check.
     */
    private Timer mTimer;
    /**
     * Held as a field so the agree and disagree handlers can dismiss the dialog they belong to.
     */
    private ApplicationDialog mPrivateAgreementDialog;

    @Override
    protected void loadData() {

        UserUtils.getInstance().log("fsw--");

        // 2000 ms in total with 1000 ms ticks, so onFinish fires about two seconds after start.
        // onTick does nothing.
        mTimer = new Timer(2000, 1000);
        isShowPrivateAgreement();

    }

    @Override
    protected void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from opening another activity after this one is destroyed, for
        // example if the user leaves during the countdown.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 是否显示隐私协议
     */
    private void isShowPrivateAgreement() {
        // The dialog is shown on each launch while the user is not logged in, not only on first
        // use. A logged-in user goes straight to the countdown.
        if (!UserUtils.getInstance().isAppLogin()) {
            buildPrivateAgreementDialog();
        } else {
            startTimer();
        }
    }

    /**
     * 隐私协议
     */
    private void buildPrivateAgreementDialog() {

        UserAndPrivateAgreementDialogBinding privateAgreementDialogBinding=UserAndPrivateAgreementDialogBinding.inflate(getLayoutInflater());
        // Two keyword spans are placed on this sentence: one for the user agreement and one for
        // the privacy policy. The keywords passed to SpannableHelper must appear in it exactly as
        // written.
        SpannableStringBuilder builder = new SpannableStringBuilder("感谢您使用货原价！我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，方便您了解自己的权利。特向您说明如下：");

        ClickableSpan clickBleCompanyAgree = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the user agreement text as a dictionary WebView page. The dialog stays
                // open underneath it.
                WebViewDictDataActivity.goIntent(WelcomeActivity.this, "用户协议", DictCode.SYS_USER_AGREE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline, and only the underline is
                // then turned off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        SpannableHelper.setKeyWordClickable(builder, "《用户协议》", ContextCompat.getColor(this, R.color.colorPrimary), clickBleCompanyAgree);

        ClickableSpan clickBleCompanyPrivate = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewDictDataActivity.goIntent(WelcomeActivity.this, "隐私政策", DictCode.SYS_USER_PRIVACY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        SpannableHelper.setKeyWordClickable(builder, "《隐私政策》", ContextCompat.getColor(this, R.color.colorPrimary), clickBleCompanyPrivate);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        // append adds the styled text after any text the view already has.
        privateAgreementDialogBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        privateAgreementDialogBinding.content.append(builder);

        privateAgreementDialogBinding.disagree.setOnClickListener(view -> {
            if (mPrivateAgreementDialog != null && mPrivateAgreementDialog.isShowing())
                mPrivateAgreementDialog.dismiss();
            // Refusing the agreement closes the activity without starting the timer, so no next
            // screen opens.
            finish();

        });

        privateAgreementDialogBinding.agree.setOnClickListener(view -> {
            if (mPrivateAgreementDialog != null && mPrivateAgreementDialog.isShowing())
                mPrivateAgreementDialog.dismiss();
            // Accepting dismisses the dialog and starts the same countdown that a logged-in user
            // gets.
            startTimer();
        });

        // The dialog cannot be cancelled, so the user must press agree or disagree. It is dp_300
        // wide and two thirds of the screen high, for example 1600 px on a 2400 px screen.
        mPrivateAgreementDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(privateAgreementDialogBinding.getRoot())
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.dp_300), DisplayUtils.getDisplayMetrics().heightPixels * 2 / 3)
                .setCancelAble(false)
                .show();
    }

    /**
     * 开启计时器 计时结束后进入下一个界面
     */
    private void startTimer() {
        // Plugin setup runs here, so a user who is not logged in reaches it only after pressing
        // agree.
        App.getApp().initThirtyPlugins();
        mTimer.start();
    }

    /**
     * 启动页倒计时
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // First use wins over login state. The flag is cleared before the guide screen opens,
            // so later launches go to the main or login screen instead.
            if (UserUtils.getInstance().isFirstUse()) {

                UserUtils.getInstance().setNotFirstUse();
                startActivity(SplashActivity.class);
            } else {
                if (UserUtils.getInstance().isAppLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
            // finish runs on every branch, so the launch screen does not stay in the back stack.
            finish();
        }
    }

}
