/*
 * Adds a merchant to or removes it from the user's collection for MerchantInfoActivity, and
 * broadcasts the change over EventBus.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.event.EventCollectMerchant;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MerchantInfoActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CollectModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MerchantInfoPresenter extends BasePresenter {

    private final MerchantInfoActivity mView;
    private final CollectModel collectModel;

    public MerchantInfoPresenter(MerchantInfoActivity mView) {
        this.mView = mView;
        collectModel = new CollectModel();
    }

    /**
     * Both create and delete send type "10" with the merchant id as type_id and post the same
     * EventCollectMerchant on success. Subscribers learn that this merchant's collection changed,
     * not whether it was added or removed.
     */
    public void collectMerchantCreate(String merchantId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "10");
        map.put("type_id", merchantId);
        collectModel.collectCreate(map, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                EventBus.getDefault().post(new EventCollectMerchant(merchantId));
            }
        });
    }

    /**
     * No failure handler is overridden here, so failures get only JsonCallback's own handling.
     */
    public void collectMerchantDelete(String merchantId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "10");
        map.put("type_id", merchantId);
        collectModel.collectDelete(map, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                EventBus.getDefault().post(new EventCollectMerchant(merchantId));
            }
        });
    }
}
