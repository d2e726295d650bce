/*
 * Loads a page of order messages for the order-message activity using parameters the caller
 * supplies, and gives the activity the message list or null.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.bean.OrderMessageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.OrderMessageActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.MessageModel;

import java.util.Map;

public class OrderMessagePresenter extends BasePresenter {

    private final MessageModel messageModel;
    private final OrderMessageActivity mView;

    public OrderMessagePresenter(OrderMessageActivity view) {
        mView = view;

        messageModel = new MessageModel();
    }

    public void selectOrderMessage(Map<String, String> map) {
        messageModel.selectOrderMessage(map, new JsonCallback<BaseData<OrderMessageData<OrderMessage>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<OrderMessageData<OrderMessage>> data) {
                // Missing data becomes null instead of throwing, so an empty response and a failed
                // request look the same to the activity.
                mView.onGetOrderMessageSuccess(data.getData() == null ? null : data.getData().getList());
            }

            @Override
            public void onFail(BaseData<OrderMessageData<OrderMessage>> data) {
                super.onFail(data);
                // Failure also reports null, after the default failure handling in super.onFail
                // has run.
                mView.onGetOrderMessageSuccess(null);
            }
        });
    }

}
