/*
 * A single callback through which a loaded list of orders arrives.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Order;

import java.util.List;

public interface IGoodOrderListView {

    void onGetOrderSuccess(List<Order> orderList);

}
