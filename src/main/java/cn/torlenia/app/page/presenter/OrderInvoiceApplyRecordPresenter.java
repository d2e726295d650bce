/*
 * Loads one page of the user's invoice application records for the record activity. The caller
 * builds the paging parameters. The presenter passes only the record list to the activity, or null
 * on failure, so the activity must handle null. finish dismisses the loading dialog.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderInvoiceRecord;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.OrderInvoiceApplyRecordActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderInvoiceModel;

import java.util.Map;

public class OrderInvoiceApplyRecordPresenter extends BasePresenter {

    private final OrderInvoiceModel orderInvoiceModel;
    private final OrderInvoiceApplyRecordActivity mView;

    public OrderInvoiceApplyRecordPresenter(OrderInvoiceApplyRecordActivity view) {
        mView = view;

        orderInvoiceModel = new OrderInvoiceModel();
    }

    public void selectOrderInvoiceApplyRecord(Map<String, String> map) {
        orderInvoiceModel.selectOrderInvoiceApplyRecord(map, new JsonCallback<BaseData<PageData<OrderInvoiceRecord>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<OrderInvoiceRecord>> data) {
                // Only the list is forwarded; the rest of PageData is not passed to the activity.
                mView.onGetOrderInvoiceApplyRecordSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<OrderInvoiceRecord>> data) {
                super.onFail(data);
                mView.onGetOrderInvoiceApplyRecordSuccess(null);
            }
        });
    }

}
