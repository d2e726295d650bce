/*
 * Resets the login password of a user who cannot sign in, using a phone number and an SMS code.
 * One TextWatcher recolors the confirm button after each edit. One click listener dispatches back,
 * send-code and submit by view id. PasswordForgetPresenter sends the code and submits the change,
 * then drives the send-code countdown back through the ISendCodeView callbacks until onDestroy
 * cancels it.
 */
package cn.torlenia.app.page.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.PasswordForgetActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.iview.ISendCodeView;
import cn.torlenia.app.page.presenter.PasswordForgetPresenter;
import cn.torlenia.app.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PasswordForgetActivity extends BaseActivity<PasswordForgetActivityBinding, PasswordForgetPresenter> implements ISendCodeView {

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            // Dispatch is by view id, so this listener acts only for the three views registered in
            // initView; any other id falls through and does nothing.
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.confirm:
                    updateLoginPassword();
                    break;
                case R.id.getCode:
                    sendVerifyCode();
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
        // Runs once before the watchers are attached, so the empty form starts with the dimmed
        // background; the watchers only fire on later edits.
        setButtonUI();
        binding.telephone.addTextChangedListener(textWatcher);
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        binding.passwordRepeat.addTextChangedListener(textWatcher);
        binding.back.setOnClickListener(onClick);
        binding.getCode.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);
    }

    @Override
    protected PasswordForgetPresenter getPresenter() {
        return new PasswordForgetPresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Cancels the presenter's countdown before teardown, so no tick or finish callback
            // reaches these bindings afterwards; the null check covers a missing presenter.
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        // The button stays disabled and grey until onTimerFinish re-enables it, so no second code
        // can be requested during the countdown.
        binding.getCode.setEnabled(false);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
        // The remaining value from the presenter goes into the string resource as-is, with no unit
        // conversion here.
        binding.getCodeText.setText(getString(R.string.timer_countdown_with_blank, String.valueOf(millisUntilFinished)));
    }

    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.getCodeText.setText("发送验证码");
    }

    private void sendVerifyCode() {
        // The pattern accepts exactly 11 digits starting with 1: "13812345678" passes,
        // "1381234567" (10 digits) and "23812345678" fail. On failure the field's hint is reused
        // as the toast text.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        mPresenter.sendVerifyCode(binding.telephone.getText().toString());
    }

    private void updateLoginPassword() {
        // Checks run in field order and stop at the first failure, so only one toast appears.
        // Password equality is tested last, once both fields are known to be filled.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(binding.verifyCode.getText().toString())) {
            showToast(binding.verifyCode.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(binding.password.getText().toString())) {
            showToast(binding.password.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(binding.passwordRepeat.getText().toString())) {
            showToast(binding.passwordRepeat.getHint().toString());
            return;
        }
        if (!TextUtils.equals(binding.password.getText(), binding.passwordRepeat.getText())) {
            showToast("两次密码输入不一致");
            return;
        }

        // Only the first password is sent, under the keys phone, sms_code and pwd; the repeat
        // field has already been proven equal to it.
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.telephone.getText().toString());
        map.put("sms_code", binding.verifyCode.getText().toString());
        map.put("pwd", binding.password.getText().toString());

        mPresenter.updateLoginPassword(map);
    }

    private void setButtonUI() {
        // Only the background changes, never the enabled state, so confirm stays clickable while
        // dimmed and updateLoginPassword repeats these checks. Password equality is not part of
        // this test.
        if (StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")
                && !StringUtils.isNoChars(binding.verifyCode.getText().toString())
                && !StringUtils.isNoChars(binding.password.getText().toString())
                && !StringUtils.isNoChars(binding.passwordRepeat.getText().toString())) {
            binding.confirm.setBackgroundResource(R.drawable.solid_020202_selector);
        } else {
            binding.confirm.setBackgroundResource(R.drawable.solid_66020202_selector);
        }
    }
}
