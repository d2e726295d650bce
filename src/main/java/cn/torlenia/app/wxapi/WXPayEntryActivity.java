package cn.torlenia.app.wxapi;

import cn.torlenia.app.event.EventWechatPayResult;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面
 * WeChat opens this screen with the pay result (handled as in WXEntryActivity); it is handed to
 * the paying screen (PlaceOrderActivity, GoodOrderDetailWaitPayActivity,
 * GoodOrderWaitPayListFragment) through EventWechatPayResult, then the screen closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    /**
     * onCreate and onNewIntent are inherited, so pay answers arrive here. Answers of any other
     * type close the screen without posting an event, login answers included.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only the pay answer type is passed on.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 支付成功, -1 错误, -2 用户取消
            EventWechatPayResult event = new EventWechatPayResult(baseResp.errCode == BaseResp.ErrCode.ERR_OK);
            // Delivered at once to the registered paying screen; removed afterwards so that a
            // later order screen does not receive an old result.
            EventBus.getDefault().postSticky(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
        finish();
    }
}
