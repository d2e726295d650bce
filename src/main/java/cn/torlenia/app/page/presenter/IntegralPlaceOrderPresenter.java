/*
 * Prepares IntegralPlaceOrderActivity for a points-goods order. It loads the user's delivery
 * addresses through DeliveryAddressModel and picks one to show, then submits the order through
 * IntegralModel. Both requests open the loading dialog and close it in finish. The activity gets a
 * single address or null, and is told only of a successful settlement.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.IntegralPlaceOrderActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.DeliveryAddressModel;
import cn.torlenia.app.page.model.IntegralModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.Map;

public class IntegralPlaceOrderPresenter extends BasePresenter {
    private final IntegralPlaceOrderActivity mView;
    private final DeliveryAddressModel deliveryAddressModel;
    private final IntegralModel integralModel;

    public IntegralPlaceOrderPresenter(IntegralPlaceOrderActivity view) {
        this.mView = view;
        deliveryAddressModel = new DeliveryAddressModel();
        integralModel = new IntegralModel();
    }

    public void selectDeliveryAddress() {
        mView.showDialog();
        deliveryAddressModel.selectDeliveryAddress(new JsonCallback<BaseData<PageData<DeliveryAddress>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<DeliveryAddress>> result) {
                // Picks the first address whose is_default is 1, otherwise the first address in
                // the list. For example, [a(0), b(1), c(1)] gives b, and [a(0), b(0)] gives a. A
                // null data object or an empty list leaves it null, and null is still passed to
                // the activity.
                DeliveryAddress deliveryAddress = null;
                if (result.getData() != null && ListUtils.isListNotEmpty(result.getData().getList())) {
                    for (int i = 0; i < result.getData().getList().size(); i++) {
                        if (result.getData().getList().get(i).getIs_default() == 1) {
                            deliveryAddress = result.getData().getList().get(i);
                            break;
                        }
                    }
                    if (deliveryAddress == null) {
                        deliveryAddress = result.getData().getList().get(0);
                    }
                }
                mView.onGetDeliveryAddressSuccess(deliveryAddress);
            }

            @Override
            public void onFail(BaseData<PageData<DeliveryAddress>> result) {
                super.onFail(result);
                // On failure the activity gets null, the same as when the user has no addresses.
                mView.onGetDeliveryAddressSuccess(null);
            }
        });
    }

    /**
     * The params map takes Object values, unlike the String maps used by the queries.
     */
    public void integralGoodSettle(Map<String, Object> params) {
        mView.showDialog();
        integralModel.integralGoodSettle(params, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData result) {
                // Only success is forwarded. A failed settlement never reaches the activity beyond
                // JsonCallback's default onFail handling.
                mView.onPaySuccess();
            }
        });
    }
}
