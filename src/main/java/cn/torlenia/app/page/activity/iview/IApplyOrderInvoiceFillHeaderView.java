/*
 * Declares one callback that an implementing class must supply, taking a list of InvoiceHeader
 * objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.InvoiceHeader;

import java.util.List;

public interface IApplyOrderInvoiceFillHeaderView {

    void onGetInvoiceHeaderSuccess(List<InvoiceHeader> invoiceHeaders);

}
