/*
 * Presenter for a refund order's detail screen. It loads the refund order by a String id and can
 * delete it. Both calls show the activity's dialog and dismiss it in the callback's finish hook. A
 * failed load closes the screen. A successful delete posts the two refresh events and then closes
 * the screen.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodRefundOrderDetailActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;

import org.greenrobot.eventbus.EventBus;

public class GoodRefundOrderDetailPresenter extends BasePresenter {

    private final GoodRefundOrderDetailActivity mView;
    private final OrderModel orderModel;

    public GoodRefundOrderDetailPresenter(GoodRefundOrderDetailActivity mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    /**
     * A response routed to onFail finishes the activity. Error callbacks not overridden here keep
     * JsonCallback's base handling.
     */
    public void selectRefundOrderDetail(String orderId) {
        mView.showDialog();
        orderModel.selectRefundOrderDetail(orderId, new JsonCallback<BaseData<Order>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Order> data) {
                mView.onGetRefundOrderDetailSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<Order> data) {
                super.onFail(data);
                mView.finish();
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
                // The toast and both events go out before finish() closes the screen.
                mView.showToast("删除成功");
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                mView.finish();
            }
        });
    }

}
