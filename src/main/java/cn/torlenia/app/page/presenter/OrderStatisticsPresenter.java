/*
 * Supplies the order-statistics activity with the merchant list and with statistics for the
 * parameters the caller chooses. selectOrderMerchant shows the loading dialog itself, while
 * selectOrderStatistics only dismisses it, so a caller that wants a dialog while statistics load
 * must show it first. Both methods give null to the activity on failure.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.MerchantSimple;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderStatisticsData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.OrderStatisticsActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;

import java.util.List;
import java.util.Map;

public class OrderStatisticsPresenter extends BasePresenter {

    private final OrderModel orderModel;
    private final OrderStatisticsActivity mView;

    public OrderStatisticsPresenter(OrderStatisticsActivity view) {
        mView = view;

        orderModel = new OrderModel();
    }

    public void selectOrderMerchant() {
        mView.showDialog();
        orderModel.selectOrderMerchant(new JsonCallback<BaseData<List<MerchantSimple>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<List<MerchantSimple>> data) {
                // The merchant list goes to the activity as received, so it can be null if the
                // response carries no data.
                mView.onGetOrderMerchantSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<List<MerchantSimple>> data) {
                super.onFail(data);
                // Null here tells the activity that the merchant load failed.
                mView.onGetOrderMerchantSuccess(null);
            }
        });
    }

    public void selectOrderStatistics(Map<String, String> map) {
        // The caller's map is sent unchanged, and the whole statistics object, not just a list,
        // reaches the activity.
        orderModel.selectOrderStatistics(map, new JsonCallback<BaseData<OrderStatisticsData<Order>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<OrderStatisticsData<Order>> data) {
                mView.onGetOrderStatisticsSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<OrderStatisticsData<Order>> data) {
                super.onFail(data);
                mView.onGetOrderStatisticsSuccess(null);
            }
        });
    }

}
