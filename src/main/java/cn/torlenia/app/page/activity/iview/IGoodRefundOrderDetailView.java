/*
 * Declares one callback that an implementing class must supply, taking a single Order.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Order;

public interface IGoodRefundOrderDetailView {

    void onGetRefundOrderDetailSuccess(Order order);

}
