/*
 * Lets a WeChat user whose account has no phone enter a number, then opens LoginVerifyCodeActivity
 * with objective BINDING, that number and the WeChat user id from the launching intent. The send
 * button is styled by the same 11-digit pattern as the login screen and is checked again on click.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.LoginBindActivityBinding;
import cn.torlenia.app.enums.LoginVerifyObjective;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.utils.StringUtils;

// 微信登录绑定手机号页面
public class LoginBindActivity extends BaseActivity<LoginBindActivityBinding, BasePresenter> {

    /**
     * Key shared by goIntent and getIntentData; both must use it for the id to arrive.
     */
    private static final String EXTRA_WECHAT_USER_ID = "extra_wechat_user_id";  // 微信用户ID

    private String wechatUserId;    // 微信用户ID

    public static void goIntent(Context context, String wechat_user_id) {
        Intent intent = new Intent(context, LoginBindActivity.class);
        intent.putExtra(EXTRA_WECHAT_USER_ID, wechat_user_id);
        context.startActivity(intent);
    }

    /**
     * Treats the intent as invalid only when the id extra is absent, since the id is needed later
     * for binding.
     */
    @Override
    protected boolean getIntentData(Intent intent) {
        wechatUserId = intent.getStringExtra(EXTRA_WECHAT_USER_ID);
        return wechatUserId != null;
    }

    @Override
    protected void initView() {
        // Restyles the send button after every edit so it follows number validity.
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
        setButtonUI();
        binding.back.setOnClickListener(onClick);
        binding.sendVerifyCode.setOnClickListener(onClick);
    }

    /**
     * Shared listener dispatched by view id; back just finishes, returning to whatever screen
     * launched this one.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {

                case R.id.back: {
                    finish();
                    break;
                }
                case R.id.sendVerifyCode: {
                    goLoginVerifyCode();
                    break;
                }
            }
        }
    };

    // 跳转到验证码页面
    private void goLoginVerifyCode() {
        // The number must be 11 digits starting with 1 on the untrimmed text; on failure the
        // field's hint is shown as a toast.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        // The WeChat user id is forwarded so the code page can call bindPhone with it.
        LoginVerifyCodeActivity.goIntent(this, LoginVerifyObjective.BINDING, binding.telephone.getText().toString().trim(), wechatUserId);
    }

    // 设置按钮的UI
    private void setButtonUI() {
        if (StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.solid_020202_selector);
        } else {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.solid_66020202_selector);
        }

    }

}
