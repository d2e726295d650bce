/*
 * Presenter for a fragment holding a paged list of goods orders. It fetches one page using query
 * parameters built by the caller, and it runs per-order actions: cancel, refund, delete and
 * confirm receipt. The action methods show the fragment's dialog and dismiss it in the callback's
 * finish hook. After a success they toast and post the two refresh events instead of editing the
 * list directly.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.GoodOrderListFragment;
import cn.torlenia.app.page.model.OrderModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodOrderListPresenter extends BasePresenter {

    private final GoodOrderListFragment mView;
    private final OrderModel orderModel;

    public GoodOrderListPresenter(GoodOrderListFragment mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    /**
     * params pass through unchanged, so the caller sets every paging and filter key. No dialog is
     * opened before this request, yet finish still calls dismiss.
     */
    public void selectOrderList(Map<String, String> params) {
        orderModel.selectOrderList(params, new JsonCallback<BaseData<PageData<Order>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Order>> data) {
                // Only the page's list reaches the view; the other PageData fields are not passed
                // on.
                mView.onGetOrderSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Order>> data) {
                super.onFail(data);
                // A failed response reaches the same view method with null. The fragment can tell
                // this apart from an empty list.
                mView.onGetOrderSuccess(null);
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
                mView.showToast("取消成功");
                // REFRESH_GOOD_ORDER is posted first, then REFRESH_ORDER_NUMBER. The same pair
                // follows every successful action in this presenter.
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

    /**
     * Unlike on the detail screen, a delete here leaves the fragment open. Any update comes
     * through the posted events.
     */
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
