/*
 * Declares six callbacks that an implementing class must supply, covering an address, order info,
 * two forms of payment data and two completion signals.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.PlaceOrderInfo;
import cn.torlenia.app.bean.WechatPayInfo;
import cn.torlenia.app.enums.Payment;

public interface IPlaceOrderView {

    void onGetDeliveryAddressSuccess(DeliveryAddress address);

    void onGetPlaceOrderInfoSuccess(PlaceOrderInfo placeOrderInfo);

    void onGetWechatPayInfoSuccess(WechatPayInfo wechatPayInfo);

    /**
     * Alipay data arrives as a single String, while the WeChat callback takes a WechatPayInfo
     * object.
     */
    void onGetAlipayInfoSuccess(String alipayInfo);

    /**
     * Takes a Payment enum value, an order id string and an isBatch flag, so one callback serves
     * every payment type.
     */
    void onPaySuccess(Payment payment, String orderId, boolean isBatch);

    /**
     * Takes no arguments.
     */
    void onChangeCarNumberSuccess();

}
