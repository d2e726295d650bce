/*
 * Verification-code step for a LOGIN or a BINDING objective. Loading data asks the presenter to
 * send a code, and the presenter drives the resend button through onVerifyCodeSendSuccess,
 * onTimerTick and onTimerFinish, keeping it disabled while counting down. Once the input reaches
 * four characters it submits after a short delay, calling login or bindPhone by objective. Success
 * goes to the main page, and incomplete store info goes to merchant authentication. The countdown
 * is cancelled in onDestroy.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.LoginVerifyCodeActivityBinding;
import cn.torlenia.app.enums.LoginVerifyObjective;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.ILoginVerifyCodeView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.LoginVerifyCodePresenter;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.StringUtils;

// 验证码登录页面
public class LoginVerifyCodeActivity extends BaseActivity<LoginVerifyCodeActivityBinding, LoginVerifyCodePresenter> implements ILoginVerifyCodeView {

    private static final String EXTRA_VERIFY_OBJECTIVE = "extra_verify_objective";  // 验证码目标
    private static final String EXTRA_TELEPHONE = "extra_telephone";    // 手机号
    private static final String EXTRA_WECHAT_USER_ID = "extra_wechat_user_id";  // 微信用户ID

    private LoginVerifyObjective verifyObjective;   // 验证码目标
    private String telephone;   // 手机号
    private String wechatUserId;    // 微信用户ID

    /**
     * Login-only entry; the WeChat user id is passed as null.
     */
    public static void goIntent(Context context, LoginVerifyObjective verifyObjective, String telephone) {
        goIntent(context, verifyObjective, telephone, null);
    }

    public static void goIntent(Context context, LoginVerifyObjective verifyObjective, String telephone, String wechatUserId) {
        Intent intent = new Intent(context, LoginVerifyCodeActivity.class);
        intent.putExtra(EXTRA_VERIFY_OBJECTIVE, verifyObjective);
        intent.putExtra(EXTRA_TELEPHONE, telephone);
        intent.putExtra(EXTRA_WECHAT_USER_ID, wechatUserId);
        context.startActivity(intent);
    }

    /**
     * BINDING needs a WeChat user id, and every objective needs a non-null objective and a
     * non-empty phone; otherwise the intent is rejected.
     */
    @Override
    protected boolean getIntentData(Intent intent) {
        verifyObjective = (LoginVerifyObjective) intent.getSerializableExtra(EXTRA_VERIFY_OBJECTIVE);
        telephone = intent.getStringExtra(EXTRA_TELEPHONE);
        wechatUserId = intent.getStringExtra(EXTRA_WECHAT_USER_ID);
        if (this.verifyObjective == LoginVerifyObjective.BINDING && wechatUserId == null) {
            return false;
        }
        return verifyObjective != null && !TextUtils.isEmpty(telephone);
    }

    @Override
    protected void initView() {
        binding.verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isNoChars(s.toString())) {
                    // Fires whenever the length becomes exactly 4. Typing a fifth character does
                    // not resubmit, but deleting one and retyping it schedules another submission.
                    if (s.length() == 4) {
                        // Waits 300ms, then reads the field's current text rather than s, so an
                        // edit made during the delay changes what is sent.
                        binding.verifyCode.postDelayed(() -> {
                            switch (verifyObjective) {
                                case LOGIN: {
                                    mPresenter.login(telephone, binding.verifyCode.getText().toString());
                                    break;
                                }
                                case BINDING: {
                                    mPresenter.bindPhone(telephone, binding.verifyCode.getText().toString(), wechatUserId);
                                    break;
                                }
                            }
                        }, 300);

                    }
                }
            }
        });
        // Shows which number the code went to, as text in the telephone view.
        binding.telephone.setText("已发送至手机 " + telephone);
        binding.back.setOnClickListener(onClick);
        binding.getCode.setOnClickListener(onClick);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {

                case R.id.back: {
                    finish();
                    break;
                }
                case R.id.getCode: {
                    // A resend uses the same objective and phone as the first send.
                    mPresenter.sendVerifyCode(verifyObjective, telephone);
                    break;
                }
            }
        }
    };

    @Override
    protected LoginVerifyCodePresenter getPresenter() {
        return new LoginVerifyCodePresenter(this);
    }

    @Override
    protected void loadData() {
        // The first code is sent as soon as the screen loads, with no click needed.
        mPresenter.sendVerifyCode(verifyObjective, telephone);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's countdown before teardown; the null check covers a presenter that
        // was never assigned.
        if (mPresenter != null) {
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        // Disables resend and greys its text until onTimerFinish restores both.
        binding.getCode.setEnabled(false);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }

    @Override
    public void onTimerTick(long second) {
        // The remaining seconds are formatted into the countdown string resource.
        binding.getCodeText.setText(getString(R.string.timer_countdown_with_blank, String.valueOf(second)));
    }

    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.getCodeText.setText("发送验证码");
    }

    @Override
    public void onLoginSuccess() {
        startActivity(MainActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onCompleteStoreInfo(Userinfo userinfo) {
        MerchantAuthenticationActivity.goIntent(this, userinfo);
        // Finishing here keeps back from the merchant page from landing on this code screen.
        finish();
    }

}
