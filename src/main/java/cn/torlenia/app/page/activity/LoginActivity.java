/*
 * Login screen with phone entry, an agreement checkbox, links to the user agreement and privacy
 * policy, and entries to verification-code, password and WeChat login. Both code login and WeChat
 * login are blocked until the checkbox is ticked, with a tip popup shown instead. Code login
 * checks the number and hands it to LoginVerifyCodeActivity with objective LOGIN. WeChat login
 * asks the presenter to wake WeChat, and the returned code arrives as an EventWechatRespResult
 * that goes to presenter.wechatAuth. The presenter then reports success (main page), incomplete
 * store info (merchant authentication) or a missing phone (LoginBindActivity with the WeChat user
 * id).
 */
package cn.torlenia.app.page.activity;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.LoginActivityBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.enums.LoginVerifyObjective;
import cn.torlenia.app.event.EventWechatRespResult;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.ILoginView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.popup.LoginAgreementTipPopup;
import cn.torlenia.app.page.presenter.LoginPresenter;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.SpannableHelper;
import cn.torlenia.app.utils.StringUtils;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginPresenter> implements ILoginView {

    /**
     * Starts false and is flipped only by checkbox clicks; setCheckboxUI must follow every change
     * so the icon matches.
     */
    private boolean isAgree;

    @Override
    protected void initView() {
        SpannableStringBuilder agreementSpannableStringBuilder = new SpannableStringBuilder("我同意并遵守示例平台《用户协议》和《隐私政策》");
        // Colors the 《用户协议》 keyword and makes it open the agreement page for its own DictCode;
        // updateDrawState keeps the span color from super but drops the underline.
        SpannableHelper.setKeyWordClickable(agreementSpannableStringBuilder, "《用户协议》", ContextCompat.getColor(this, R.color.color_5e97ed), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDictDataActivity.goIntent(LoginActivity.this, "用户协议", DictCode.SYS_USER_AGREE);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });
        SpannableHelper.setKeyWordClickable(agreementSpannableStringBuilder, "《隐私政策》", ContextCompat.getColor(this, R.color.color_5e97ed), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDictDataActivity.goIntent(LoginActivity.this, "隐私政策", DictCode.SYS_USER_PRIVACY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans and
        // neither link would open.
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(agreementSpannableStringBuilder);
        // Restyles the send button after every edit so its look tracks whether the number is
        // valid.
        binding.telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonUI();
            }
        });
        // Sets the initial button and checkbox look, since no text change or click has fired yet.
        setButtonUI();
        setCheckboxUI();
        binding.checkbox.setOnClickListener(onClick);
        binding.sendVerifyCode.setOnClickListener(onClick);
        binding.passwordLogin.setOnClickListener(onClick);
        binding.wechat.setOnClickListener(onClick);
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky, so an auth result posted before registration in loadData is still delivered when
     * registering.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWechatRespEvent(EventWechatRespResult eventWechatRespResult) {
        mPresenter.wechatAuth(eventWechatRespResult.getCode());
    }

    @Override
    public void onLoginSuccess() {
        startActivity(MainActivity.class);
        // Main is started first, then AppManager's finishAllActivity is called to close the open
        // activities.
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onCompleteStoreInfo(Userinfo userinfo) {
        // Unlike LoginVerifyCodeActivity, this screen stays open under the merchant authentication
        // page.
        MerchantAuthenticationActivity.goIntent(this, userinfo);
    }

    @Override
    public void onNeedBindPhone(String wechat_user_id) {
        // 跳转到bind页面
        LoginBindActivity.goIntent(this, wechat_user_id);
    }

    /**
     * One listener shared by four views and dispatched by view id; the work runs in onMyClick, not
     * onClick.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.checkbox: {
                    isAgree = !isAgree;
                    setCheckboxUI();
                    break;
                }
                case R.id.sendVerifyCode: {
                    goLoginVerifyCode();
                    break;
                }
                case R.id.passwordLogin: {
                    startActivity(PasswordLoginActivity.class);
                    // Finishing here means the password page replaces this screen instead of
                    // stacking on it.
                    finish();
                    break;
                }
                case R.id.wechat: {
                    awakenWechat();
                    break;
                }
            }
        }
    };

    // 跳转到验证码登录页面
    private void goLoginVerifyCode() {
        if (!isAgree) {
            showAgreementTipPopup();
            return;
        }
        // Requires exactly 11 digits starting with 1, such as 13812345678, on the untrimmed text,
        // so a leading or trailing space fails. The field's hint is reused as the error toast.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        LoginVerifyCodeActivity.goIntent(this, LoginVerifyObjective.LOGIN, binding.telephone.getText().toString().trim());
    }

    // 唤醒微信授权
    private void awakenWechat() {
        if (!isAgree) {
            showAgreementTipPopup();
            return;
        }
        mPresenter.awakenWechat();
    }

    // 设置按钮的UI
    private void setButtonUI() {
        // Same pattern as goLoginVerifyCode; only the look changes and the button stays clickable,
        // so the click validates again.
        if (StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.solid_020202_selector);
        } else {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.solid_66020202_selector);
        }
    }

    // 设置勾选UI
    private void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
        }
    }

    // 显示协议提示Popup
    private void showAgreementTipPopup() {
        // Anchored to the checkbox and shifted 10dp left and 5dp up, with no dim background and
        // touches passing through. Each call builds a new popup that is destroyed on dismiss.
        new XPopup.Builder(mActivity)
                .atView(binding.checkbox)
                .isDestroyOnDismiss(true)
                .offsetX(-DisplayUtils.dp2px(10f))
                .offsetY(-DisplayUtils.dp2px(5f))
                .hasShadowBg(false)
                .isClickThrough(true)
                .asCustom(new LoginAgreementTipPopup(mActivity))
                .show();
    }

}
