/*
 * Loads a goods zone's detail and its paged goods list for GoodZoneActivity through one GoodModel,
 * handing each result to an activity callback. A failed request passes null to the same callback
 * the success path uses, so the activity has one handler per request for both outcomes. The
 * loading dialog is opened by selectGoodZoneDetail but closed only in the finish callback of
 * selectGoodList, so the two calls work as a pair.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GoodZone;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodZoneActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.GoodModel;

import java.util.Map;

public class GoodZonePresenter extends BasePresenter {
    private final GoodZoneActivity mView;
    private final GoodModel goodModel;

    public GoodZonePresenter(GoodZoneActivity view) {
        this.mView = view;
        goodModel = new GoodModel();
    }

    public void selectGoodZoneDetail(String id) {
        mView.showDialog();
        goodModel.selectGoodZoneDetail(id, new JsonCallback<BaseData<GoodZone>>() {
            @Override
            public void onSuccess(BaseData<GoodZone> result) {
                mView.onGetGoodZoneDetailSuccess(result.getData());
            }

            @Override
            public void onFail(BaseData<GoodZone> result) {
                super.onFail(result);
                // Passing null here is how the activity learns that the detail request failed.
                mView.onGetGoodZoneDetailSuccess(null);
            }
        });
    }

    public void selectGoodList(Map<String, String> params) {
        goodModel.selectGoodList(params, new JsonCallback<BaseData<PageData<Good>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Good>> result) {
                // Only the list inside the PageData wrapper is forwarded; any other paging fields
                // it holds are not passed on.
                mView.onGetGoodListSuccess(result.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Good>> result) {
                super.onFail(result);
                mView.onGetGoodListSuccess(null);
            }
        });
    }
}
