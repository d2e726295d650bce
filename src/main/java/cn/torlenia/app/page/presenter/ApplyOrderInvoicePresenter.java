/*
 * Loads one page of orders that have not been invoiced yet, for the apply-invoice screen. The
 * caller's map supplies the paging and filter parameters.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderInvoiceModel;

import java.util.Map;

/**
 * 申请发票
 */
public class ApplyOrderInvoicePresenter extends BasePresenter {

    private final ApplyOrderInvoiceActivity mView;
    private final OrderInvoiceModel invoiceModel;

    public ApplyOrderInvoicePresenter(ApplyOrderInvoiceActivity mView) {
        this.mView = mView;
        this.invoiceModel = new OrderInvoiceModel();
    }

    /**
     * 发票未申请列表
     */
    public void selectUnApplyInvoiceOrderList(Map<String, String> map) {
        // No loading dialog is shown here. A failed request still calls onGetOrderSuccess, with
        // null, so the view gets a callback on both outcomes. A success response is assumed to
        // carry non-null page data.
        invoiceModel.selectUnApplyInvoiceOrderList(map, new JsonCallback<BaseData<PageData<Order>>>() {
            @Override
            public void onSuccess(BaseData<PageData<Order>> data) {
                mView.onGetOrderSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Order>> data) {
                super.onFail(data);
                mView.onGetOrderSuccess(null);
            }
        });
    }

}
