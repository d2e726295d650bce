/*
 * Manages the address list screen. It loads all addresses into DeliveryAddressActivity, and it
 * updates or deletes one address. Loading shows the dialog and closes it in finish, reporting the
 * list or null. Update and delete don't return data to the view: on success they toast and post
 * REFRESH_DELIVERY_ADDRESS on EventBus, the same event the edit screen posts, so whichever
 * components subscribe can reload.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.DeliveryAddressActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.DeliveryAddressModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeliveryAddressPresenter extends BasePresenter {
    private final DeliveryAddressActivity mView;
    private final DeliveryAddressModel deliveryAddressModel;

    public DeliveryAddressPresenter(DeliveryAddressActivity activity) {
        mView = activity;
        deliveryAddressModel = new DeliveryAddressModel();
    }

    public void selectDeliveryAddress() {
        // The dialog is shown before the request and closed in finish.
        mView.showDialog();
        deliveryAddressModel.selectDeliveryAddress(new JsonCallback<BaseData<PageData<DeliveryAddress>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<DeliveryAddress>> data) {
                // The page's list is handed to the activity.
                mView.onGetDeliveryAddressSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<DeliveryAddress>> data) {
                super.onFail(data);
                // Failure reuses the result method with null.
                mView.onGetDeliveryAddressSuccess(null);
            }
        });
    }


    /**
     * No dialog is shown or dismissed for this request, and only success is handled.
     */
    public void updateDeliveryAddress(int id,Map<String, String> map) {
        deliveryAddressModel.updateDeliveryAddress(id,map, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("保存成功");
                // The refresh event is the only way the new state is announced; the activity gets
                // no direct callback.
                EventBus.getDefault().post(EventName.REFRESH_DELIVERY_ADDRESS);
            }
        });
    }

    public void deleteDeliveryAddress(int id) {
        // This request closes the dialog in finish, although this method does not open one itself.
        deliveryAddressModel.deleteDeliveryAddress(id,new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("删除成功");
                // The deleted id is not returned; listeners learn of the change only through the
                // refresh event.
                EventBus.getDefault().post(EventName.REFRESH_DELIVERY_ADDRESS);
            }
        });
    }

}
