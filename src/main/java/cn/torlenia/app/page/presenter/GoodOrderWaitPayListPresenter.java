/*
 * Presenter for the fragment that lists unpaid goods orders. It fetches pages of pending orders,
 * cancels a single order, or asks the server for Alipay or WeChat Pay parameters for one order.
 * Its cancel and payment code matches the unpaid-detail presenter, except that cancel leaves the
 * fragment open instead of finishing it. Dialog handling follows the same pattern: the dialog is
 * shown before each action's request and dismissed in finish, while the list fetch opens no
 * dialog.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.AlipaySettleResult;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.SettleData;
import cn.torlenia.app.bean.WechatSettleResult;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.GoodOrderWaitPayListFragment;
import cn.torlenia.app.page.model.OrderModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodOrderWaitPayListPresenter extends BasePresenter {

    private final GoodOrderWaitPayListFragment mView;
    private final OrderModel orderModel;

    public GoodOrderWaitPayListPresenter(GoodOrderWaitPayListFragment mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    /**
     * Caller-built params go straight to the model. On success only the page's list is handed on;
     * on onFail the view receives null instead.
     */
    public void selectWaitPayOrderList(Map<String, String> params) {
        orderModel.selectWaitPayOrderList(params, new JsonCallback<BaseData<PageData<OrderWaitPay>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<OrderWaitPay>> data) {
                mView.onGetWaitPayOrderSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<OrderWaitPay>> data) {
                super.onFail(data);
                mView.onGetWaitPayOrderSuccess(null);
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
                // The order-number event is posted before the order-list event. The fragment stays
                // open and gets no direct update from this callback.
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
            }
        });
    }

    public void alipayWaitPayOrder(int orderId) {
        mView.showDialog();
        // The "type" entry is the only body field and selects the payment channel. The order id
        // goes as its own argument.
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
                // The config reaches the view only when the result exists and its config string is
                // non-empty. Otherwise the failure toast is shown.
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
                // This has the same shape as the Alipay branch, but the config is tested only
                // against null.
                if (data.getData().getResult() != null && data.getData().getResult().getConfig() != null) {
                    mView.onGetWechatPayInfoSuccess(data.getData().getResult().getConfig());
                } else {
                    mView.showToast("获取支付信息失败");
                }
            }
        });
    }

}
