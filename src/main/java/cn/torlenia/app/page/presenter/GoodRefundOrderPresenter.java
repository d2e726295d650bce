/*
 * Presenter for the refund-order list activity. It loads a page of refund orders using parameters
 * supplied by the caller, and it deletes single orders. The list fetch shows no dialog, but its
 * finish hook still calls dismiss; delete both shows and dismisses the dialog. A failed fetch
 * reports null to the view. A successful delete only toasts and posts the two refresh events,
 * leaving the activity open.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodRefundOrderActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodRefundOrderPresenter extends BasePresenter {

    private final GoodRefundOrderActivity mView;
    private final OrderModel orderModel;

    public GoodRefundOrderPresenter(GoodRefundOrderActivity mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    /**
     * Only getList() of the page is handed on. A null from onFail marks a failed load, which is
     * distinct from an empty page.
     */
    public void selectRefundOrderList(Map<String, String> params) {
        orderModel.selectRefundOrderList(params, new JsonCallback<BaseData<PageData<Order>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Order>> data) {
                mView.onGetRefundOrderSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Order>> data) {
                super.onFail(data);
                mView.onGetRefundOrderSuccess(null);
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
                // Nothing is removed from the list here; the activity gets no direct update beyond
                // these events.
                EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
            }
        });
    }

}
