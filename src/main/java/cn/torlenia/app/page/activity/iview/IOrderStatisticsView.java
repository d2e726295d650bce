/*
 * Declares two callbacks: one takes OrderStatisticsData with its type parameter fixed to Order,
 * and the other takes a list of MerchantSimple objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.MerchantSimple;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderStatisticsData;

import java.util.List;

public interface IOrderStatisticsView {

    void onGetOrderStatisticsSuccess(OrderStatisticsData<Order> orderStatisticsData);

    /**
     * Takes MerchantSimple objects, not the Merchant type used in other interfaces here.
     */
    void onGetOrderMerchantSuccess(List<MerchantSimple> merchants);

}
