/*
 * Presenter for a single goods order's detail screen. Each public method shows the activity's
 * dialog, sends one request through OrderModel or SystemModel, and reports the answer back to the
 * activity from a JsonCallback. Every callback's finish hook runs super first and then dismisses
 * the dialog, so the dialog a call opens is closed by that same call. Delete, cancel, refund and
 * confirm-receipt each post the same two EventBus refresh events on success. Of these, only delete
 * also closes the screen. The presenter keeps no state between calls beyond the view and the two
 * models.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodOrderDetailActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

public class GoodOrderDetailPresenter extends BasePresenter {

    /**
     * The activity that every callback reports back to. It is held for the presenter's whole life.
     */
    private final GoodOrderDetailActivity mView;
    private final OrderModel orderModel;
    private final SystemModel systemModel;

    /**
     * The presenter creates its own model instances here rather than receiving them from outside.
     */
    public GoodOrderDetailPresenter(GoodOrderDetailActivity mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
        this.systemModel = new SystemModel();
    }

    /**
     * The order id is a String here, while the action methods below take an int id.
     */
    public void selectOrderDetail(String orderId) {
        mView.showDialog();
        orderModel.selectOrderDetail(orderId, new JsonCallback<BaseData<Order>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Order> data) {
                mView.onGetOrderDetailSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<Order> data) {
                // The base failure handling runs first. The screen then closes, because no detail
                // data reached it.
                super.onFail(data);
                mView.finish();
            }
        });
    }

    /**
     * Fetches service phone numbers for the given id. The view is called only with a non-empty
     * list.
     */
    public void selectServicePhone(String id) {
        mView.showDialog();
        systemModel.selectServicePhone(id, new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> data) {
                // A missing data object and an empty phone list are handled the same way: both
                // show the failure toast instead of calling the view.
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getPhone())) {
                    mView.onGetServicePhoneSuccess(data.getData().getPhone());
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
            public void onSuccess(BaseData data) {
                mView.showToast("删除成功");
                // Both refresh events are posted before finish() closes the screen. Delete is the
                // only action in this presenter that closes it.
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                mView.finish();
            }
        });
    }

    public void orderCancel(int orderId) {
        mView.showDialog();
        orderModel.orderCancel(orderId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                // Cancel, refund and confirm-received leave the screen open. They do not reload
                // this screen's detail themselves: they only toast and post the two refresh
                // events.
                mView.showToast("取消成功");
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
            }
        });
    }

    public void orderRefund(int orderId) {
        mView.showDialog();
        orderModel.orderRefund(orderId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("退款成功");
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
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
            public void onSuccess(BaseData data) {
                mView.showToast("收货成功");
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
            }
        });
    }

}
