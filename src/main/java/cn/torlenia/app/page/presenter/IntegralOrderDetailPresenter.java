/*
 * Drives IntegralOrderDetailActivity: it loads one order, looks up service phone numbers, and
 * deletes the order or confirms its receipt through OrderModel and SystemModel. Every request
 * opens the loading dialog and closes it in finish. The two write actions post refresh events on
 * the default EventBus so other screens reload their order lists and counts. The screen closes
 * itself when loading fails or after a delete, but stays open after receipt is confirmed.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.IntegralOrderDetailActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

public class IntegralOrderDetailPresenter extends BasePresenter {
    private final IntegralOrderDetailActivity mView;
    private final OrderModel orderModel;
    private final SystemModel systemModel;

    public IntegralOrderDetailPresenter(IntegralOrderDetailActivity view) {
        this.mView = view;
        orderModel = new OrderModel();
        systemModel = new SystemModel();
    }

    public void selectOrderDetail(String orderId) {
        mView.showDialog();
        orderModel.selectOrderDetail(orderId, new JsonCallback<BaseData<Order>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Order> result) {
                mView.onGetOrderDetailSuccess(result.getData());
            }

            @Override
            public void onFail(BaseData<Order> result) {
                super.onFail(result);
                // The detail screen cannot show anything without the order, so a failed load
                // closes the activity instead of passing null.
                mView.finish();
            }
        });
    }

    public void selectServicePhone(String version) {
        mView.showDialog();
        systemModel.selectServicePhone(version, new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> result) {
                // A null data object and an empty phone list are handled alike, with a failure
                // toast.
                if (result.getData() != null && ListUtils.isListNotEmpty(result.getData().getPhone())) {
                    mView.onGetServicePhoneSuccess(result.getData().getPhone());
                } else {
                    mView.showToast("获取客服电话失败");
                }
            }
        });
    }

    public void orderDelete(int orderId) {
        mView.showDialog();
        orderModel.orderDelete(orderId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData result) {
                mView.showToast("删除成功");
                // Both events are posted before finish() so that listeners for the points-order
                // list and the order counts are told about the removal even though this screen is
                // going away.
                EventBus.getDefault().post(EventName.REFRESH_INTEGRAL_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                // The deleted order no longer exists, so the screen closes.
                mView.finish();
            }
        });
    }

    public void orderConfirmReceived(int orderId) {
        mView.showDialog();
        orderModel.orderConfirmReceived(orderId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData result) {
                // Unlike a delete, a confirmed receipt leaves the screen open; any refresh of its
                // own order data must come from elsewhere.
                mView.showToast("收货成功");
                EventBus.getDefault().post(EventName.REFRESH_INTEGRAL_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
            }
        });
    }
}
