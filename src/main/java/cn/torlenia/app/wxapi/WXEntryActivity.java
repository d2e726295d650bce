package cn.torlenia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.torlenia.app.event.EventWechatRespResult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录/分享回调页面
 * WeChat opens this screen with its answer; an accepted login hands the code to LoginActivity or
 * AccountSafeActivity through EventWechatRespResult, then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent calls onReq or onResp on this screen with WeChat's message.
        WechatUtils.getWechatApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest intent when the screen is reused.
        setIntent(intent);
        WechatUtils.getWechatApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 授权登录成功 拿到code; 取消/拒绝/分享的回调直接关闭
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code is only present on a successful SendAuth answer, which the check above
            // ensures.
            EventWechatRespResult event = new EventWechatRespResult(((SendAuth.Resp) baseResp).code);
            // Subscribers are registered while their screen lives, so the sticky post reaches them
            // at once on this main thread; it is removed afterwards so that a login screen opened
            // later does not reuse a spent code.
            EventBus.getDefault().postSticky(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
        finish();
    }
}
