/*
 * Signs a user in with phone number and password once an agreement checkbox is ticked. The
 * agreement line holds two clickable keywords that open dictionary-backed web pages. A TextWatcher
 * on both inputs recolors the login button, and one click listener toggles the checkbox, navigates
 * or submits. PasswordLoginPresenter performs the login and answers through the ILoginView
 * callbacks, which lead to the main screen, merchant authentication or phone binding.
 */
package cn.torlenia.app.page.activity;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.PasswordLoginActivityBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.ILoginView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.popup.LoginAgreementTipPopup;
import cn.torlenia.app.page.presenter.PasswordLoginPresenter;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.SpannableHelper;
import cn.torlenia.app.utils.StringUtils;

import com.lxj.xpopup.XPopup;

public class PasswordLoginActivity extends BaseActivity<PasswordLoginActivityBinding, PasswordLoginPresenter> implements ILoginView {

    /**
     * Starts false on every launch, so the user must tap the checkbox before login proceeds;
     * setCheckboxUI mirrors it in the checkbox image.
     */
    private boolean isAgree;

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.checkbox:
                    // The flag is flipped before the redraw, so the icon always shows the new
                    // value.
                    isAgree = !isAgree;
                    setCheckboxUI();
                    break;
                case R.id.forgetPassword:
                    startActivity(PasswordForgetActivity.class);
                    break;
                case R.id.verifyCodeLogin:
                    startActivity(LoginActivity.class);
                    // This screen finishes after opening code login so the two login screens do
                    // not stack; the forgot-password branch keeps this screen underneath to return
                    // to.
                    finish();
                    break;
                case R.id.login:
                    login();
                    break;
            }
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {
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
    };

    @Override
    protected void initView() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我同意并遵守货原价《用户协议》和《隐私政策》");
        // Hands the keyword, link color and span to SpannableHelper; tapping the keyword opens the
        // user agreement page keyed by DictCode.SYS_USER_AGREE.
        SpannableHelper.setKeyWordClickable(builder, "《用户协议》", ContextCompat.getColor(PasswordLoginActivity.this, R.color.color_5e97ed), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDictDataActivity.goIntent(PasswordLoginActivity.this, "用户协议", DictCode.SYS_USER_AGREE);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first, then its underline is switched
                // off, leaving only the color.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });
        SpannableHelper.setKeyWordClickable(builder, "《隐私政策》", ContextCompat.getColor(PasswordLoginActivity.this, R.color.color_5e97ed), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDictDataActivity.goIntent(PasswordLoginActivity.this, "隐私政策", DictCode.SYS_USER_PRIVACY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(builder);

        binding.telephone.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        // Both redraws run once so the empty form starts with a dimmed button and an unchecked
        // box.
        setButtonUI();
        setCheckboxUI();

        binding.checkbox.setOnClickListener(onClick);
        binding.forgetPassword.setOnClickListener(onClick);
        binding.verifyCodeLogin.setOnClickListener(onClick);
        binding.login.setOnClickListener(onClick);
    }

    @Override
    protected PasswordLoginPresenter getPresenter() {
        return new PasswordLoginPresenter(this);
    }

    @Override
    public void onLoginSuccess() {
        startActivity(MainActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onCompleteStoreInfo(Userinfo userinfo) {
        MerchantAuthenticationActivity.goIntent(this, userinfo);
    }

    @Override
    public void onNeedBindPhone(String unionid) {
        LoginBindActivity.goIntent(mActivity, unionid);
    }

    private void login() {
        // Consent is checked first: without it no field is validated, and only the tip popup
        // appears beside the checkbox.
        if (!isAgree) {
            showAgreementTipPopup();
            return;
        }

        // Same 11-digit pattern as setButtonUI, e.g. "13812345678" passes; the field's hint
        // doubles as the error message.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast(binding.telephone.getHint().toString());
            return;
        }

        // This check uses TextUtils.isEmpty, while setButtonUI uses StringUtils.isNoChars for the
        // same field, so the button color and this check come from different helpers.
        if (TextUtils.isEmpty(binding.password.getText().toString())) {
            showToast(binding.password.getHint().toString());
            return;
        }

        mPresenter.passwordLogin(binding.telephone.getText().toString(), binding.password.getText().toString());
    }

    private void setButtonUI() {
        // Only the background changes and the agreement flag is ignored, so a dark button can
        // still lead to the popup in login.
        if (StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")
                && !StringUtils.isNoChars(binding.password.getText().toString())) {
            binding.login.setBackgroundResource(R.drawable.solid_020202_selector);
        } else {
            binding.login.setBackgroundResource(R.drawable.solid_66020202_selector);
        }
    }

    private void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
        }
    }

    /**
     * Anchors a LoginAgreementTipPopup to the checkbox, shifted 10dp left and 5dp up, with no
     * shadow background. Click-through lets taps reach the views underneath, and the popup is
     * destroyed when dismissed.
     */
    private void showAgreementTipPopup() {
        // 创建并显示Xpopup
        new XPopup.Builder(mActivity)
                .atView(binding.checkbox)
                .isDestroyOnDismiss(true)
                .offsetX(-DisplayUtils.dp2px(10))
                .offsetY(-DisplayUtils.dp2px(5))
                .hasShadowBg(false)
                .isClickThrough(true)
                .asCustom(new LoginAgreementTipPopup(mActivity))
                .show();
    }
}
