/*
 * Callbacks for two kinds of message: order messages arrive wrapped in a generic OrderMessageData,
 * and system messages arrive as a plain list.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.bean.OrderMessageData;
import cn.torlenia.app.bean.SystemMessage;

import java.util.List;

public interface IMessageView {

    void onGetOrderMessageSuccess(OrderMessageData<OrderMessage> orderMessageData);
    void onGetSystemMessageSuccess(List<SystemMessage> systemMessageList);

}
