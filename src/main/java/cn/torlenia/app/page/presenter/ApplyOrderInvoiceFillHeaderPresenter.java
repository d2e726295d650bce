/*
 * Backs the invoice-title form. It loads the user's saved invoice titles for selection and submits
 * the completed invoice application. Each request shows a loading dialog, which finish closes. A
 * successful application posts two list-refresh events on EventBus and replaces this screen with
 * the success screen.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.InvoiceHeader;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceFillHeaderActivity;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceSuccessActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.OrderInvoiceModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请发票抬头填写
 */
public class ApplyOrderInvoiceFillHeaderPresenter extends BasePresenter {

    private final ApplyOrderInvoiceFillHeaderActivity mView;
    private final OrderInvoiceModel invoiceModel;

    public ApplyOrderInvoiceFillHeaderPresenter(ApplyOrderInvoiceFillHeaderActivity mView) {
        this.mView = mView;
        this.invoiceModel = new OrderInvoiceModel();
    }

    /**
     * 发票抬头查询
     */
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
                // The list is forwarded unchanged, so the view must handle a null or empty list.
                mView.onGetInvoiceHeaderSuccess(data.getData());
            }
        });
    }

    /**
     * 申请开票
     */
    public void applyOrderInvoice(Map<String, Object> map) {
        mView.showDialog();
        // map holds Object values, unlike the String maps elsewhere in these presenters, so the
        // caller may put non-string values in it.
        invoiceModel.applyOrderInvoice(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("申请成功");

                //刷新未申请开票订单列表
                EventBus.getDefault().post(EventName.REFRESH_UNAPPLY_INVOICE_ORDER);

                //刷新申请开票记录列表
                EventBus.getDefault().post(EventName.REFRESH_APPLY_INVOICE_RECORD);

                //跳转到申请发票成功页面，并关闭当前页面
                mView.startActivity(ApplyOrderInvoiceSuccessActivity.class);
                mView.finish();
            }
        });
    }

}
