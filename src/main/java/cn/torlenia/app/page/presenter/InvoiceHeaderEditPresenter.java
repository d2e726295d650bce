/*
 * Saves a new invoice header or updates an existing one by id for InvoiceHeaderEditActivity
 * through OrderInvoiceModel. Both calls open the loading dialog and close it in finish. On success
 * each shows a toast, posts REFRESH_INVOICE_HEADER on the default EventBus so screens listing
 * headers reload, and closes the edit screen.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.InvoiceHeaderEditActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderInvoiceModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InvoiceHeaderEditPresenter extends BasePresenter {
    private final InvoiceHeaderEditActivity mView;
    private final OrderInvoiceModel invoiceModel;

    public InvoiceHeaderEditPresenter(InvoiceHeaderEditActivity view) {
        this.mView = view;
        invoiceModel = new OrderInvoiceModel();
    }

    public void updateInvoiceHeader(int id, Map<String, String> params) {
        mView.showDialog();
        // The id picks the header to change, while params carries its new field values.
        invoiceModel.updateInvoiceHeader(id, params, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData result) {
                mView.showToast("修改成功");
                // The event is posted before finish() so the list screen is told of the change as
                // this one closes.
                EventBus.getDefault().post(EventName.REFRESH_INVOICE_HEADER);
                mView.finish();
            }
        });
    }

    public void saveInvoiceHeader(Map<String, String> params) {
        mView.showDialog();
        invoiceModel.saveInvoiceHeader(params, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData result) {
                mView.showToast("保存成功");
                EventBus.getDefault().post(EventName.REFRESH_INVOICE_HEADER);
                // A failed save leaves the screen open, because only onSuccess calls finish().
                mView.finish();
            }
        });
    }
}
