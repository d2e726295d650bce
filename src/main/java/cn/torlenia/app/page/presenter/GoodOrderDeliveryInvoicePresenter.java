/*
 * Loads the delivery invoice records of one order and the merchant's service phone numbers for
 * GoodOrderDeliveryInvoiceActivity, through OrderModel and SystemModel. Both calls open the
 * loading dialog and close it in finish, so it closes whether the request succeeds or fails.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderDeliveryInvoice;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodOrderDeliveryInvoiceActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.List;

public class GoodOrderDeliveryInvoicePresenter extends BasePresenter {

    private final GoodOrderDeliveryInvoiceActivity mView;
    private final OrderModel orderModel;
    private final SystemModel systemModel;

    public GoodOrderDeliveryInvoicePresenter(GoodOrderDeliveryInvoiceActivity view) {
        mView = view;
        orderModel = new OrderModel();
        systemModel = new SystemModel();
    }

    public void selectGoodOrderDeliveryInvoice(int id) {
        mView.showDialog();
        orderModel.selectGoodOrderDeliveryInvoice(id, new JsonCallback<BaseData<List<OrderDeliveryInvoice>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<List<OrderDeliveryInvoice>> baseData) {
                // The invoice list goes to the view exactly as returned, so a successful empty
                // list reaches it unchanged.
                mView.onGetOrderDeliveryInvoiceSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<List<OrderDeliveryInvoice>> baseData) {
                super.onFail(baseData);
                // On failure the view gets null, which is how it tells a failed load from an empty
                // result.
                mView.onGetOrderDeliveryInvoiceSuccess(null);
            }
        });
    }

    public void selectServicePhone(String merId){
        mView.showDialog();
        systemModel.selectServicePhone(merId, new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> baseData) {
                // Null data and an empty phone list both end with a toast, and the view callback
                // is not reached.
                if (baseData.getData()==null || !ListUtils.isListNotEmpty(baseData.getData().getPhone())){
                    mView.showToast("获取客服电话失败");
                    return;
                }

                // Unlike the good detail screen, this view gets a fixed title string along with
                // the phone list.
                mView.onGetServicePhoneSuccess("拨打客服电话", baseData.getData().getPhone());
            }
        });
    }

}
