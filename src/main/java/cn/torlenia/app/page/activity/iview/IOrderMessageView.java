/*
 * Declares one callback that an implementing class must supply, taking a list of OrderMessage
 * objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.OrderMessage;

import java.util.List;

public interface IOrderMessageView {

    void onGetOrderMessageSuccess(List<OrderMessage> orderMessages);

}
