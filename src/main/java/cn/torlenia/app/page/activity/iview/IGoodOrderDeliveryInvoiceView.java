/*
 * Declares two callbacks: one takes a list of OrderDeliveryInvoice objects and the other takes
 * phone numbers along with a delivery method string.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.OrderDeliveryInvoice;

import java.util.List;

public interface IGoodOrderDeliveryInvoiceView {

    void onGetOrderDeliveryInvoiceSuccess(List<OrderDeliveryInvoice> invoices);

    /**
     * Unlike the other onGetServicePhoneSuccess signatures here, this one takes a leading String
     * before the list.
     */
    void onGetServicePhoneSuccess(String deliverMethod, List<String> servicePhones);

}
