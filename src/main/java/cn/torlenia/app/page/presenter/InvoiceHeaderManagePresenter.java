package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.InvoiceHeader;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.InvoiceHeaderManageActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderInvoiceModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the invoice header list screen; fetches the headers and deletes one, reporting
 * results back to the activity.
 */
public class InvoiceHeaderManagePresenter extends BasePresenter {

    private final InvoiceHeaderManageActivity mView;

    private final OrderInvoiceModel invoiceModel;

    public InvoiceHeaderManagePresenter(InvoiceHeaderManageActivity view) {
        mView = view;

        invoiceModel = new OrderInvoiceModel() ;
    }

    public void selectInvoiceHeader() {
        mView.showDialog();

        invoiceModel.selectInvoiceHeader(new JsonCallback<BaseData<List<InvoiceHeader>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<List<InvoiceHeader>> data) {
                mView.onGetInvoiceHeaderSuccess(data.getData());
            }

            // A failed fetch still reports to the view, with null, so the screen can leave its
            // loading state; the view must accept null.
            @Override
            public void onFail(BaseData<List<InvoiceHeader>> data) {
                super.onFail(data);
                mView.onGetInvoiceHeaderSuccess(null);
            }
        });
    }

    public void deleteInvoiceHeader(int id) {
        invoiceModel.deleteInvoiceHeader(id, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("删除成功");

                // Other screens holding invoice headers learn of the deletion through this event
                // rather than by a direct call; no dialog is shown for the delete.
                EventBus.getDefault().post(EventName.REFRESH_INVOICE_HEADER);
            }
        });
    }
}
