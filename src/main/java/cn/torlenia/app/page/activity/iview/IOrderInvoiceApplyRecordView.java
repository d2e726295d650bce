/*
 * Declares one callback that an implementing class must supply, taking a list of
 * OrderInvoiceRecord objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.OrderInvoiceRecord;

import java.util.List;

public interface IOrderInvoiceApplyRecordView {

    void onGetOrderInvoiceApplyRecordSuccess(List<OrderInvoiceRecord> orderInvoices);

}
