/*
 * Account-and-security screen that shows the masked phone number and WeChat binding state from the
 * cached user info, and links to password change, phone change, WeChat unbinding and account
 * deletion. The page is filled once in initView and again whenever the stored userinfo preference
 * changes, through a listener registered in loadData and removed in onDestroy. A WeChat
 * authorization result arrives as a sticky EventBus event whose code is forwarded to the
 * presenter, and onBindWechatSuccess then marks the account as bound. Destructive actions go
 * through OperateConfirmDialog and reach the presenter only on confirmation.
 */
package cn.torlenia.app.page.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.AccountSafeActivityBinding;
import cn.torlenia.app.event.EventWechatRespResult;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IAccountSafeView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.AccountSafePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafeActivity extends BaseActivity<AccountSafeActivityBinding, AccountSafePresenter> implements IAccountSafeView {
    @Override
    protected void initView() {
        fillPage();

        ((AccountSafeActivityBinding) binding).wechatBindStatus.setOnClickListener(onClick);
        ((AccountSafeActivityBinding) binding).updatePassword.setOnClickListener(onClick);
        ((AccountSafeActivityBinding) binding).updateTelephone.setOnClickListener(onClick);
        ((AccountSafeActivityBinding) binding).destroyAccount.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("账号与安全")
                .builder();
    }

    @Override
    protected AccountSafePresenter getPresenter() {
        return new AccountSafePresenter(this);
    }

    /**
     * Kept in a field because SharedPreferences holds change listeners weakly, so a lambda with no
     * other strong reference could be collected and stop firing. It is also the handle needed to
     * unregister in onDestroy.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    @Override
    protected void loadData() {
        sharedPreferenceChangeListener = (sharedPreferences, key) -> {
            // Only the userinfo key triggers a refresh, so writes to other keys in the same
            // preferences leave the page alone.
            if (TextUtils.equals(key, "userinfo")) {
                fillPage();
            }
        };

        UserUtils.getInstance().getSp().registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);

        // Registration is what lets onWechatRespEvent be called; because that subscription is
        // sticky, an event posted before this point is still delivered right after registering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where loadData never ran and there is nothing to
        // unregister.
        if (sharedPreferenceChangeListener != null) {
            UserUtils.getInstance().getSp().unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
        }
        super.onDestroy();
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.wechatBindStatus:
                    // The prompt asks to unbind the current WeChat account; awakenWechat is called
                    // only when the user confirms, and cancelling does nothing.
                    OperateConfirmDialog.build(mActivity, 0, "确认要解绑当前微信号码？", null, "取消", "确定", confirm -> {
                        if (confirm) {
                            mPresenter.awakenWechat();
                        }
                    });
                    break;
                case R.id.updatePassword:
                    startActivity(PasswordUpdateActivity.class);
                    break;
                case R.id.updateTelephone:
                    startActivity(TelephoneUpdateActivity.class);
                    break;
                case R.id.destroyAccount:
                    OperateConfirmDialog.build(
                            mActivity,
                            R.mipmap.ic_launcher_round,
                            "您正在注销你的" + getString(R.string.app_name) + "账号",
                            "注销账号后，你的账号将被清除\n" +
                                    "1.你将无法再登录、使用该账号。\n" +
                                    "2.该手机号码所绑定的微信第三方账号都将解除绑定，使用相同的手机号码再次注册，将被视作一个全新的用户。\n" +
                                    "3.账号下的全部使用记录，包括但不限于个人资料、已发布动态、聊天记录数据等都将被删除且无法被找回。\n" +
                                    "4.账号下的所有资产和权益，包括但不限于未使用完的账户余额、已购服务将被清零且无法恢复。\n" +
                                    "5.若有其他任何疑问，可以点击【在线客服】询问详情。",
                            Gravity.START,
                            "考虑一下",
                            "确认注销",
                            isConfirm -> {
                                if (isConfirm) {
                                    mPresenter.destroyAccount();
                                }
                            });
                    break;
            }
        }
    };

    /**
     * Passes the code from the WeChat response to the presenter's wechatAuth; ThreadMode.MAIN runs
     * this on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWechatRespEvent(EventWechatRespResult wechatRespResult) {
        mPresenter.wechatAuth(wechatRespResult.getCode());
    }

    /**
     * Applies the same text and colour that fillPage uses for a bound account, so the page shows
     * bound without waiting for the stored user info to change.
     */
    @Override
    public void onBindWechatSuccess() {
        ((AccountSafeActivityBinding) binding).wechatBindStatus.setText("已绑定");
        ((AccountSafeActivityBinding) binding).wechatBindStatus.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }

    private void fillPage() {
        //设置用户手机号码和微信绑定信息
        Userinfo userinfo = UserUtils.getInstance().getUserinfo();
        // With no cached user info, the views keep their layout defaults.
        if (userinfo != null) {
            ((AccountSafeActivityBinding) binding).telephone.setText(StringUtils.telephoneMask(userinfo.getPhone()));
            // A missing ID and the string "0" both count as unbound: "0" shows the red bind
            // prompt, while any other value shows the grey bound label.
            if (userinfo.getWechat_user_id() == null || TextUtils.equals("0", userinfo.getWechat_user_id())) {
                ((AccountSafeActivityBinding) binding).wechatBindStatus.setText("去绑定");
                ((AccountSafeActivityBinding) binding).wechatBindStatus.setTextColor(ContextCompat.getColor(this, R.color.color_f93634));
            } else {
                ((AccountSafeActivityBinding) binding).wechatBindStatus.setText("已绑定");
                ((AccountSafeActivityBinding) binding).wechatBindStatus.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            }
        }
    }
}
