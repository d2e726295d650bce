/*
 * Presenter for the unpaid-order detail screen. It loads the pending order, cancels it, or asks
 * the server for Alipay or WeChat Pay parameters through OrderModel.payWaitPayOrder. Each method
 * shows the activity's dialog, and its callback's finish hook dismisses it. The two payment
 * methods differ only in the payment type they send and the result type their callback parses;
 * both hand the returned config to the activity. A successful cancel posts both refresh events and
 * then closes the screen.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.AlipaySettleResult;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.bean.SettleData;
import cn.torlenia.app.bean.WechatSettleResult;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodOrderDetailWaitPayActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;

import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodOrderDetailWaitPayPresenter extends BasePresenter {

    private final GoodOrderDetailWaitPayActivity mView;
    private final OrderModel orderModel;

    public GoodOrderDetailWaitPayPresenter(GoodOrderDetailWaitPayActivity mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    public void selectWaitPayOrderDetail(int orderId) {
        mView.showDialog();
        orderModel.selectWaitPayOrderDetail(orderId, new JsonCallback<BaseData<OrderWaitPay>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<OrderWaitPay> data) {
                mView.onGetWaitPayOrderDetailSuccess(data.getData());
            }

            // This overrides onError, not onFail. On an error the success handler receives null,
            // so onGetWaitPayOrderDetailSuccess must treat null as a failed load. Responses routed
            // to onFail keep the base handling.
            @Override
            public void onError(Response<BaseData<OrderWaitPay>> response) {
                super.onError(response);
                mView.onGetWaitPayOrderDetailSuccess(null);
            }
        });
    }

    public void cancelWaitPayOrder(int orderId) {
        mView.showDialog();
        orderModel.cancelWaitPayOrder(orderId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("取消成功");
                // The order-number event is posted before the order-list event here. Both fire
                // before the screen closes.
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                mView.finish();
            }
        });
    }

    public void alipayWaitPayOrder(int orderId) {
        mView.showDialog();
        // The request body has a single "type" entry, which names the payment channel from the
        // Payment enum. The order id is passed as its own argument.
        Map<String, String> map = new HashMap<>();
        map.put("type", Payment.ALI_PAY.getName());
        orderModel.payWaitPayOrder(orderId, map, new JsonCallback<BaseData<SettleData<AlipaySettleResult>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<SettleData<AlipaySettleResult>> data) {
                // A null result, or a config that is null or empty, shows the failure toast
                // instead of reaching the view.
                if (data.getData().getResult() != null && !TextUtils.isEmpty(data.getData().getResult().getConfig())) {
                    mView.onGetAlipayInfoSuccess(data.getData().getResult().getConfig());
                } else {
                    mView.showToast("获取支付信息失败");
                }
            }
        });
    }

    public void wechatPayWaitPayOrder(int orderId) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", Payment.WECHAT_PAY.getName());
        orderModel.payWaitPayOrder(orderId, map, new JsonCallback<BaseData<SettleData<WechatSettleResult>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<SettleData<WechatSettleResult>> data) {
                // Unlike the Alipay branch, the config here is checked only against null, with no
                // emptiness test.
                if (data.getData().getResult() != null && data.getData().getResult().getConfig() != null) {
                    mView.onGetWechatPayInfoSuccess(data.getData().getResult().getConfig());
                } else {
                    mView.showToast("获取支付信息失败");
                }
            }
        });
    }

}
