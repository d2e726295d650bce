/*
 * Declares one callback that an implementing class must supply, taking a list of Order objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Order;

import java.util.List;

public interface IGoodRefundOrderView {

    void onGetRefundOrderSuccess(List<Order> orders);

}
