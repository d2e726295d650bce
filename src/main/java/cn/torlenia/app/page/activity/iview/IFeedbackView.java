/*
 * Declares two callbacks: one takes a list of FeedbackType objects and the other takes a single
 * DeliveryAddress.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.FeedbackType;

import java.util.List;

public interface IFeedbackView {

    void onGetFeedbackTypeSuccess(List<FeedbackType> feedbackType);

    /**
     * Takes a single DeliveryAddress, whereas IDeliveryAddressView passes a list.
     */
    void onGetDeliveryAddressSuccess(DeliveryAddress deliveryAddress);

}
