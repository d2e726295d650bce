/*
 * Declares one callback that an implementing class must supply, taking a list of DeliveryAddress
 * objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.DeliveryAddress;

import java.util.List;

public interface IDeliveryAddressView {

    void onGetDeliveryAddressSuccess(List<DeliveryAddress> deliveryAddresses);

}
