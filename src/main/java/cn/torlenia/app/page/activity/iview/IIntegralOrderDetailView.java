/*
 * Declares two callbacks: one takes a single Order and the other takes a list of strings.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Order;

import java.util.List;

public interface IIntegralOrderDetailView {

    void onGetOrderDetailSuccess(Order order);

    void onGetServicePhoneSuccess(List<String> servicePhones);

}
