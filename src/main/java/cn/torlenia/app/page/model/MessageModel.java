/*
 * Message endpoints: order and system message queries with params, plus marking one system message
 * as read. Each is an asynchronous OkGo call answered through the given Callback.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class MessageModel {

    /**
     * 查询订单消息
     * */
    public void selectOrderMessage(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/order/orderMessage")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询系统通知
     * */
    public void selectSystemNotice(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/system/messageLst")
                .params(params)
                .execute(callback);
    }

    /**
     * 标记已阅消息
     * */
    public void readSystemMessage(int messageID, Callback callback){
        // The int message ID is the only input; it is appended to the path of a POST that sends no
        // body.
        OkGo.<Object>post("http://mall.example/api/system/changeStatus/" + messageID)
                .execute(callback);
    }

}
