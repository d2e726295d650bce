/*
 * Saves a new or edited delivery address for DeliveryAddressEditActivity. Add and update each show
 * the dialog and then send their request with one shared callback. On success that callback
 * toasts, posts REFRESH_DELIVERY_ADDRESS on the default EventBus so subscribers can refresh, and
 * closes the activity; finish closes the dialog either way.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.DeliveryAddressEditActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.DeliveryAddressModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeliveryAddressEditPresenter extends BasePresenter {
    private final DeliveryAddressEditActivity mView;
    private final DeliveryAddressModel deliveryAddressModel;

    public DeliveryAddressEditPresenter(DeliveryAddressEditActivity activity) {
        mView = activity;
        deliveryAddressModel = new DeliveryAddressModel();
    }

    /**
     * This field initializer runs before the constructor body, but mView is read only when the
     * callback fires, after the constructor has set it; the callback holds no per-request state,
     * so both requests use the same instance.
     */
    private final JsonCallback<BaseData> callback = new JsonCallback<BaseData>() {
        @Override
        public void finish() {
            super.finish();
            mView.dismiss();
        }

        @Override
        public void onSuccess(BaseData data) {
            mView.showToast("保存成功");
            // The event is posted before the activity finishes, so subscribers hear of the change
            // even as this screen closes.
            EventBus.getDefault().post(EventName.REFRESH_DELIVERY_ADDRESS);
            mView.finish();
        }
    };

    public void addDeliveryAddress(Map<String,String> map) {
        mView.showDialog();
        deliveryAddressModel.addDeliveryAddress(map,callback);
    }


    public void updateDeliveryAddress(int id,Map<String, String> map) {
        mView.showDialog();
        // The id selects the stored address; map holds the new field values.
        deliveryAddressModel.updateDeliveryAddress(id,map,callback);
    }
}
