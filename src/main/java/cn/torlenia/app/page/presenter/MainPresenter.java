package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.bean.OrderMessageData;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.SystemMessage;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.MessageModel;
import cn.torlenia.app.page.model.ShoppingCarModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the main activity: refreshes user info and fetches the unread message and cart
 * counts.
 */
public class MainPresenter extends BasePresenter {

    private final MainActivity mView;

    private final UserModel userModel;
    private final MessageModel messageModel;
    private final ShoppingCarModel shoppingCarModel;

    public MainPresenter(MainActivity view) {
        this.mView = view;

        userModel = new UserModel() ;
        messageModel = new MessageModel() ;
        shoppingCarModel = new ShoppingCarModel() ;
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new JsonCallback<BaseData<Userinfo>>() {
            @Override
            public void onSuccess(BaseData<Userinfo> data) {
                // A null payload leaves the stored user info unchanged.
                if (data.getData() != null) {
                    UserUtils.getInstance().setUserinfo(data.getData());
                }
            }
        });
    }

    /**
     * Only the new_num count is used, so a single item is requested. Its result is chained into
     * the system notice query so the view gets one combined unread total.
     */
    public void selectOrderMessage() {
        Map<String, String> params =new HashMap<>() ;
        params.put("page", "1");
        params.put("limit", "1");
        params.put("status", "1");

        messageModel.selectOrderMessage(params, new JsonCallback<BaseData<OrderMessageData<OrderMessage>>>() {
            @Override
            public void onSuccess(BaseData<OrderMessageData<OrderMessage>> data) {
                selectSystemNotice(data.getData().getNew_num());
            }

            @Override
            public void onFail(BaseData<OrderMessageData<OrderMessage>> data) {
                super.onFail(data);
                // On failure the system notice count is still fetched, with the order count taken
                // as 0.
                selectSystemNotice(0);
            }
        });
    }

    /**
     * Adds the system notice unread count to the given order count. For example, order count 3 and
     * new_num 2 report 5.
     */
    public void selectSystemNotice(int orderMessageNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("status", "0");
        params.put("page", "1");
        params.put("limit", "1");

        messageModel.selectSystemNotice(params, new JsonCallback<BaseData<OrderMessageData<SystemMessage>>>() {
            @Override
            public void onSuccess(BaseData<OrderMessageData<SystemMessage>> data) {
                mView.onGetMessageUnreadCount(orderMessageNumber + data.getData().getNew_num());
            }

            @Override
            public void onFail(BaseData<OrderMessageData<SystemMessage>> data) {
                super.onFail(data);
                // On failure only the order count passed in is reported.
                mView.onGetMessageUnreadCount(orderMessageNumber);
            }
        });
    }

    public void selectShoppingCarCount() {
        shoppingCarModel.selectShoppingCarCount(new JsonCallback<BaseData<PageData>>() {
            @Override
            public void onSuccess(BaseData<PageData> data) {
                // A null payload is shown as an empty cart, a count of 0.
                mView.onGetShoppingCarCountSuccess(data.getData() == null ? 0 : data.getData().getCount());
            }
        });
    }
}
