/*
 * Feeds MerchantActivity with the merchant detail, the second-level classify list, collecting and
 * uncollecting, and the customer service phone list. Each method makes one model request and
 * reports back through the activity, and only selectServicePhone shows a loading dialog. Collect
 * changes go out as EventCollectMerchant over EventBus rather than back to the activity.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.event.EventCollectMerchant;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CollectModel;
import cn.torlenia.app.page.model.MerchantModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MerchantPresenter extends BasePresenter {

    private final MerchantActivity mView;
    private final MerchantModel merchantModel;
    private final CollectModel collectModel;
    private final SystemModel systemModel;

    public MerchantPresenter(MerchantActivity mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
        collectModel = new CollectModel();
        systemModel = new SystemModel();
    }

    /**
     * Only success is handled; on failure the activity gets no detail call from here.
     */
    public void selectMerchantDetail(String merchantId) {
        merchantModel.selectMerchantDetail(merchantId, new JsonCallback<BaseData<Merchant>>() {
            @Override
            public void onSuccess(BaseData<Merchant> data) {
                mView.onGetMerchantDetailSuccess(data.getData());
            }
        });
    }

    /**
     * An error reports null through the success callback after the base onError, so the activity
     * hears back on transport errors too.
     */
    public void selectMerchantSecondClassify(String classifyId) {
        merchantModel.selectMerchantSecondClassify(classifyId, new JsonCallback<BaseData<List<Classify>>>() {
            @Override
            public void onSuccess(BaseData<List<Classify>> data) {
                mView.onGetMerchantClassifySuccess(data.getData());
            }

            @Override
            public void onError(Response<BaseData<List<Classify>>> response) {
                super.onError(response);
                mView.onGetMerchantClassifySuccess(null);
            }
        });
    }

    /**
     * Sends type "10" with type_id set to the merchant id, and on success posts
     * EventCollectMerchant for any EventBus subscriber.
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
     * Uses the same map as collectMerchantCreate and posts an identical event, so the event alone
     * does not tell subscribers the merchant was removed.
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

    /**
     * The dialog shown here is hidden in finish(). A null payload or an empty phone list counts as
     * failure and shows a "failed to get service phone" toast instead of calling the activity.
     */
    public void selectServicePhone(String merchantId) {
        mView.showDialog();
        systemModel.selectServicePhone(merchantId, new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> data) {
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getPhone())) {
                    mView.onGetServicePhoneSuccess(data.getData().getPhone());
                } else {
                    mView.showToast("获取客服电话失败");
                }
            }
        });
    }
}
