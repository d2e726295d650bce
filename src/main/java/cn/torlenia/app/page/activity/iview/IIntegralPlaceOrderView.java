/*
 * Declares two callbacks: one takes a single DeliveryAddress and the other takes no arguments.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.DeliveryAddress;

public interface IIntegralPlaceOrderView {

    void onGetDeliveryAddressSuccess(DeliveryAddress deliveryAddress);

    void onPaySuccess();

}
