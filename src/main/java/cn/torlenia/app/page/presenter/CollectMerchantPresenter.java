/*
 * Lists favorited merchants for CollectMerchantActivity through CollectModel and removes one. The
 * list, or null on failure, goes to onGetCollectMerchantListSuccess, with the dialog closed in
 * finish. Deletion sends a fixed type and the merchant id to the server, then returns the caller's
 * list position to the activity.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.CollectMerchantData;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.CollectMerchantActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CollectModel;

import java.util.HashMap;
import java.util.Map;

public class CollectMerchantPresenter extends BasePresenter {
    private final CollectMerchantActivity mView;
    private final CollectModel collectModel;

    public CollectMerchantPresenter(CollectMerchantActivity activity) {
        mView = activity;
        collectModel = new CollectModel();
    }

    public void selectCollectMerchantList(Map<String,String> map) {
        collectModel.selectCollectMerchantList(map, new JsonCallback<BaseData<PageData<CollectMerchantData>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<CollectMerchantData>> data) {
                // The page's list is passed to the activity as is.
                mView.onGetCollectMerchantListSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<CollectMerchantData>> data) {
                super.onFail(data);
                // A failed load reaches the activity through the same method, with null.
                mView.onGetCollectMerchantListSuccess(null);
            }
        });
    }

    /**
     * position is never sent to the server; it is only captured so the activity is told which row
     * the removal belongs to.
     */
    public void collectMerchantDelete(int position, String merchantId) {
        Map<String,String> map = new HashMap<>();
        // Here the type is fixed at "10", while the goods delete takes it from its caller.
        map.put("type", "10");
        map.put("type_id", merchantId);
        // Only success is handled, so a failed delete leaves the activity unchanged.
        collectModel.collectDelete(map, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                mView.onDeleteMerchantCollectSuccess(position);
            }
        });
    }

}
