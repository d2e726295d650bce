/*
 * Drives the favorited-goods fragment: it pages the favorites list through CollectModel and
 * removes single favorites. The list, or null on failure, goes to onGetCollectGoodListSuccess, and
 * the fragment's dialog is closed in finish. A deletion reports back the goods id it removed, so
 * the fragment learns which entry went away.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.CollectGood;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CollectGoodFragment;
import cn.torlenia.app.page.model.CollectModel;

import java.util.HashMap;
import java.util.Map;

public class CollectGoodPresenter extends BasePresenter {
    private final CollectGoodFragment mView;
    private final CollectModel collectModel;

    public CollectGoodPresenter(CollectGoodFragment fragment) {
        mView = fragment;
        collectModel = new CollectModel();
    }

    public void selectCollectGoodList(Map<String,String> map) {
        collectModel.selectCollectGoodList(map, new JsonCallback<BaseData<PageData<CollectGood>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<CollectGood>> data) {
                mView.onGetCollectGoodListSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<CollectGood>> data) {
                super.onFail(data);
                // Failure reuses the success method with null, so the fragment has one entry point
                // for list results.
                mView.onGetCollectGoodListSuccess(null);
            }
        });
    }

    public void collectGoodDelete(String goodId,int type) {
        // The delete request is keyed by "type" and "type_id"; the int type is sent as its decimal
        // string, e.g. 3 becomes "3".
        Map<String,String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("type_id", goodId);
        // Only onSuccess is overridden, so no dialog is dismissed here and failures are left to
        // JsonCallback's own handling.
        collectModel.collectDelete(map, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                // goodId is captured by the anonymous callback and echoed back unchanged.
                mView.onDeleteCollectGoodSuccess(goodId);
            }
        });
    }

}
