/*
 * Changes the signed-in user's login password with an SMS code sent to the phone number stored in
 * UserUtils. The phone field only shows a masked copy of that number; both sending the code and
 * submitting read the real number from UserUtils. A shared TextWatcher recolors the confirm
 * button, and one click listener dispatches back, send-code and submit. PasswordUpdatePresenter
 * drives the countdown through the ISendCodeView callbacks until onDestroy cancels it.
 */
package cn.torlenia.app.page.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.PasswordUpdateActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.iview.ISendCodeView;
import cn.torlenia.app.page.presenter.PasswordUpdatePresenter;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class PasswordUpdateActivity extends BaseActivity<PasswordUpdateActivityBinding, PasswordUpdatePresenter> implements ISendCodeView {

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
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
        // The masked number is set before the watchers are attached, so it triggers none;
        // setButtonUI is then called explicitly for the starting state.
        binding.telephone.setText(StringUtils.telephoneMask(UserUtils.getInstance().getUserinfo().getPhone()));
        setButtonUI();
        // The telephone watcher still calls setButtonUI, but that method never reads this field,
        // so edits here leave the button unchanged.
        binding.telephone.addTextChangedListener(textWatcher);
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        binding.passwordRepeat.addTextChangedListener(textWatcher);
        binding.back.setOnClickListener(onClick);
        binding.getCode.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);
    }

    @Override
    protected PasswordUpdatePresenter getPresenter() {
        return new PasswordUpdatePresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Cancels the countdown before teardown, so no tick or finish callback reaches these
            // bindings afterwards.
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        binding.getCode.setEnabled(false);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
        binding.getCodeText.setText(getString(R.string.timer_countdown_with_blank, String.valueOf(millisUntilFinished)));
    }

    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.getCodeText.setText("发送验证码");
    }

    private void sendVerifyCode() {
        // No format check is made here, because the number comes from the stored user info rather
        // than from typed input.
        mPresenter.sendVerifyCode(UserUtils.getInstance().getUserinfo().getPhone());
    }

    private void updateLoginPassword() {
        // Stops at the first empty field and shows its hint as the toast. The two passwords must
        // then match character for character, e.g. "abc1" and "abc1 " differ by the trailing
        // space.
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

        Map<String, String> map = new HashMap<>();
        // The stored, unmasked number is sent, not the masked text shown in the telephone field.
        map.put("phone", UserUtils.getInstance().getUserinfo().getPhone());
        map.put("sms_code", binding.verifyCode.getText().toString());
        map.put("pwd", binding.password.getText().toString());

        mPresenter.updateLoginPassword(map);
    }

    private void setButtonUI() {
        // Only the three typed fields decide the color; the button stays clickable either way.
        if (!StringUtils.isNoChars(binding.verifyCode.getText().toString())
                && !StringUtils.isNoChars(binding.password.getText().toString())
                && !StringUtils.isNoChars(binding.passwordRepeat.getText().toString())) {
            binding.confirm.setBackgroundResource(R.drawable.solid_020202_selector);
        } else {
            binding.confirm.setBackgroundResource(R.drawable.solid_66020202_selector);
        }
    }
}
