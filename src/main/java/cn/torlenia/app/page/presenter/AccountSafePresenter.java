/*
 * Drives the account-security screen: linking a WeChat account and deleting the user's account.
 * Linking runs in three steps. awakenWechat sends an authorization request to the WeChat app, the
 * code that comes back is passed into wechatAuth, and its server reply supplies the WeChat user id
 * that wechatBinding submits. A single loading dialog spans the last two requests: wechatAuth
 * opens it, and wechatBinding or a failed auth closes it.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.WechatAuthInfo;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.AccountSafeActivity;
import cn.torlenia.app.page.activity.LoginActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.app.wxapi.WechatUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号安全
 */
public class AccountSafePresenter extends BasePresenter {

    private final AccountSafeActivity mView;
    private final UserModel userModel;

    public AccountSafePresenter(AccountSafeActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();
    }


    public void awakenWechat() {
        if (!WechatUtils.isWeiXinAppInstall()) {
            mView.showToast("请安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope requests user-profile authorization. The state is a fixed "1",
        // and nothing in this class checks it.
        req.scope = "snsapi_userinfo";
        req.state = "1";
        WechatUtils.getWechatApi().sendReq(req);
    }

    /**
     * 微信授权
     */
    public void wechatAuth(String code) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // On success the dialog stays open and control passes straight to wechatBinding, which
        // closes it in its own finish. The token-invalid and fail paths close it here because no
        // binding request follows them. Success assumes data.getData() is non-null.
        userModel.wechatAuth(map, new JsonCallback<BaseData<WechatAuthInfo>>() {
            @Override
            public void onSuccess(BaseData<WechatAuthInfo> data) {
                wechatBinding(data.getData().getWechat_user_id());
            }

            @Override
            public void onTokenInvalid() {
                mView.dismiss();
                super.onTokenInvalid();
            }

            @Override
            public void onFail(BaseData<WechatAuthInfo> data) {
                mView.dismiss();
                super.onFail(data);
            }
        });
    }

    /**
     * 微信绑定
     */
    public void wechatBinding(String wechatUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("wechat_user_id", wechatUserId);
        userModel.wechatBinding(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("绑定成功");

                //刷新个人信息
                EventBus.getDefault().post(EventName.REFRESH_USERINFO);
                mView.onBindWechatSuccess();
            }
        });
    }

    /**
     * 注销
     */
    public void destroyAccount() {
        mView.showDialog();
        userModel.destroyAccount(new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("账号注销成功");
                //退出登录
                UserUtils.getInstance().logout();
                mView.startActivity(LoginActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }

}
