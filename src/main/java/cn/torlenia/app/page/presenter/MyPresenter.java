/*
 * Supplies the "my" fragment with the user profile, recommended goods, order counts and service
 * phone numbers, each from its own model. The four requests share no state, so they can be issued
 * in any order, and each reports to its own fragment callback. Only the user-info and
 * service-phone requests dismiss the loading dialog, and only selectServicePhone shows one itself.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.OrderNumber;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MyFragment;
import cn.torlenia.app.page.model.GoodModel;
import cn.torlenia.app.page.model.OrderModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class MyPresenter extends BasePresenter {

    private final UserModel userModel;
    private final GoodModel goodModel;
    private final OrderModel orderModel;
    private final SystemModel systemModel;
    private final MyFragment mView;

    public MyPresenter(MyFragment view) {
        mView = view;

        userModel = new UserModel();
        goodModel = new GoodModel();
        orderModel = new OrderModel();
        systemModel = new SystemModel();
    }

    public void selectUserinfo() {
        // There is no onFail override, so a failed profile load goes only through the callback's
        // default handling and the fragment gets no call.
        userModel.selectUserinfo(new JsonCallback<BaseData<Userinfo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Userinfo> data) {
                mView.onGetUserinfoSuccess(data.getData());
            }
        });
    }

    public void selectRecommendGood() {
        // Asks for the first page of ten goods with type "1"; only the list reaches the fragment,
        // not the rest of the page data.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("type", "1");
        goodModel.selectRecommendGood(map, new JsonCallback<BaseData<PageData<Good>>>() {
            @Override
            public void onSuccess(BaseData<PageData<Good>> data) {
                mView.onGetRecommendGoodSuccess(data.getData().getList());
            }
        });
    }

    public void selectOrderNumber() {
        // Order counts go to the fragment unchanged; on failure the fragment gets no call.
        orderModel.selectOrderNumber(new JsonCallback<BaseData<OrderNumber>>() {
            @Override
            public void onSuccess(BaseData<OrderNumber> data) {
                mView.onGetOrderNumberSuccess(data.getData());
            }
        });
    }

    public void selectServicePhone() {
        mView.showDialog();
        // The phone list is passed on only when data is present and the list is non-empty;
        // otherwise a toast is shown and the fragment's handler is not called.
        systemModel.selectServicePhone("0", new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> response) {
                if (response.getData() != null && ListUtils.isListNotEmpty(response.getData().getPhone())) {
                    mView.onGetServicePhoneSuccess(response.getData().getPhone());
                } else {
                    mView.showToast("获取客服电话失败");
                }
            }
        });
    }

}
