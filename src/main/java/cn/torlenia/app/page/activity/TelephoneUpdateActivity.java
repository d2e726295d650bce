/*
 * Phone-number change screen that shows the current number, sends a verification code to the new
 * one, and submits the new number with that code. The presenter reports back through
 * ISendCodeView: a successful send disables the code button, countdown ticks update its label, and
 * the finish re-enables it. Both input fields drive setButtonUI through one shared watcher.
 */
package cn.torlenia.app.page.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.TelephoneUpdateActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.iview.ISendCodeView;
import cn.torlenia.app.page.presenter.TelephoneUpdatePresenter;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class TelephoneUpdateActivity extends BaseActivity<TelephoneUpdateActivityBinding, TelephoneUpdatePresenter>
        implements ISendCodeView {

    @Override
    protected void initView() {
        binding.oldTelephone.setText(UserUtils.getInstance().getUserinfo().getPhone());
        binding.telephone.addTextChangedListener(textWatcher);
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.back.setOnClickListener(onClick);
        binding.getCode.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);

        // Sets the confirm style once for the starting, empty fields, before any text change fires
        // the watcher.
        setButtonUI();

    }

    @Override
    protected TelephoneUpdatePresenter getPresenter() {
        return new TelephoneUpdatePresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's timer before teardown; the null check covers a presenter that was
        // never set.
        if (mPresenter != null) {
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        // The button stays disabled until onTimerFinish, so it cannot request another code during
        // the countdown.
        binding.getCode.setEnabled(false);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
        // The value is shown as given, turned into text and placed in the countdown string
        // resource.
        binding.getCodeText.setText(getString(R.string.timer_countdown_with_blank, String.valueOf(millisUntilFinished)));
    }

    @Override
    public void onTimerFinish() {
        binding.getCode.setEnabled(true);
        binding.getCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.getCodeText.setText("发送验证码");
    }

    private void sendVerifyCode() {
        // Only emptiness is checked here, and the number format is checked later in updatePhone.
        // When the field is empty, its hint is shown as the message.
        if (StringUtils.isNoChars(binding.telephone.getText().toString())) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        mPresenter.sendVerifyCode(binding.telephone.getText().toString().trim());
    }

    private void updatePhone() {
        if (StringUtils.isNoChars(binding.telephone.getText().toString())) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        // The pattern accepts exactly 11 digits starting with 1, such as 13800000000. It is
        // matched against the untrimmed text, so leading or trailing spaces fail it, while the
        // value sent is trimmed.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast("请输入合法手机号");
            return;
        }
        if (StringUtils.isNoChars(binding.verifyCode.getText().toString())) {
            showToast(binding.verifyCode.getHint().toString());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.telephone.getText().toString().trim());
        map.put("sms_code", binding.verifyCode.getText().toString().trim());
        mPresenter.updatePhone(map);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.getCode:
                    sendVerifyCode();
                    break;
                case R.id.confirm:
                    updatePhone();
                    break;
            }
        }
    };

    private void setButtonUI() {
        // Only the background changes, between a faded and a solid selector; the button stays
        // clickable and updatePhone repeats the checks.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")
                || StringUtils.isNoChars(binding.verifyCode.getText().toString())) {
            binding.confirm.setBackgroundResource(R.drawable.solid_66020202_selector);
        } else {
            binding.confirm.setBackgroundResource(R.drawable.solid_020202_selector);
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit to either field.
            setButtonUI();
        }
    };
}
