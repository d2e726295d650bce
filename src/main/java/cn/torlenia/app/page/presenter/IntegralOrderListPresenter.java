/*
 * Serves IntegralOrderListFragment: it loads pages of points orders and lets the user confirm
 * receipt of or delete an order through one OrderModel. A failed list load sends null to the
 * fragment's list callback. After a successful confirm or delete, the presenter does not change
 * the list itself; it posts refresh events on the default EventBus and leaves reloading to whoever
 * listens for them.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.IntegralOrderListFragment;
import cn.torlenia.app.page.model.OrderModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntegralOrderListPresenter extends BasePresenter {
    private final IntegralOrderListFragment mView;
    private final OrderModel orderModel;

    public IntegralOrderListPresenter(IntegralOrderListFragment view) {
        this.mView = view;
        orderModel = new OrderModel();
    }

    public void selectIntegralGoodOrderList(Map<String, String> params) {
        // The generic selectOrderList is used, so the params map must pick out points orders. This
        // call opens no dialog, yet its finish still calls dismiss, which closes a dialog opened
        // elsewhere.
        orderModel.selectOrderList(params, new JsonCallback<BaseData<PageData<Order>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Order>> result) {
                mView.onGetIntegralGoodOrderSuccess(result.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Order>> result) {
                super.onFail(result);
                // Null signals a failed page load to the fragment.
                mView.onGetIntegralGoodOrderSuccess(null);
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
                mView.showToast("收货成功");
                // The same two events as after a delete are posted, so the list and the order
                // counts reload after a receipt is confirmed.
                EventBus.getDefault().post(EventName.REFRESH_INTEGRAL_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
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
                EventBus.getDefault().post(EventName.REFRESH_INTEGRAL_ORDER);
                // The deleted row is not removed locally; it goes away only when a listener for
                // REFRESH_INTEGRAL_ORDER reloads the list.
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
            }
        });
    }
}
