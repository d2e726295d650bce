/*
 * Loads order and system messages for the message fragment and marks system messages as read. The
 * two load requests give their data to the fragment and pass null on failure, so the fragment's
 * success handlers must accept null. A system-notice load with status "1" posts
 * REFRESH_NOTICE_MESSAGE on EventBus, and so does a successful read, so that subscribers can
 * refresh their notice state.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.bean.OrderMessageData;
import cn.torlenia.app.bean.SystemMessage;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MessageFragment;
import cn.torlenia.app.page.model.MessageModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessagePresenter extends BasePresenter {

    private final MessageModel messageModel;
    private final MessageFragment mView;

    public MessagePresenter(MessageFragment view) {
        mView = view;

        messageModel = new MessageModel();
    }

    public void selectOrderMessage() {
        // Asks for only the first page with a single item and status "1", so the page data the
        // fragment receives holds at most that one order message.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "1");
        map.put("status", "1");
        messageModel.selectOrderMessage(map, new JsonCallback<BaseData<OrderMessageData<OrderMessage>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<OrderMessageData<OrderMessage>> data) {
                mView.onGetOrderMessageSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<OrderMessageData<OrderMessage>> data) {
                super.onFail(data);
                mView.onGetOrderMessageSuccess(null);
            }
        });
    }

    public void selectSystemNotice(Map<String, String> params) {
        messageModel.selectSystemNotice(params, new JsonCallback<BaseData<OrderMessageData<SystemMessage>>>() {
            @Override
            public void onSuccess(BaseData<OrderMessageData<SystemMessage>> response) {
                // The refresh event is posted before the list reaches the fragment, and only when
                // the caller asked for status "1".
                if (TextUtils.equals(params.get("status"), "1")) {
                    EventBus.getDefault().post(EventName.REFRESH_NOTICE_MESSAGE);
                }
                mView.onGetSystemMessageSuccess(response.getData().getList());
            }

            @Override
            public void onFail(BaseData<OrderMessageData<SystemMessage>> data) {
                super.onFail(data);
                mView.onGetSystemMessageSuccess(null);
            }
        });
    }

    public void readSystemMessage(int id) {
        messageModel.readSystemMessage(id, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                // Only a successful read posts the refresh event; a failed read posts nothing.
                EventBus.getDefault().post(EventName.REFRESH_NOTICE_MESSAGE);
            }
        });
    }

}
