/*
 * Loads and deletes the user's browsing footprint for FootprintActivity through GoodModel and
 * hands the results back to the activity. selectGoodFootprint sends the page's item list on
 * success and null on failure, so the activity handles both cases in one callback. clearFootprint
 * shows a toast, posts REFRESH_USERINFO over EventBus and may ask the view to reload.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.CollectGood;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.FootprintActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.GoodModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FootprintPresenter extends BasePresenter {

    private final FootprintActivity mView;
    private final GoodModel goodModel;

    public FootprintPresenter(FootprintActivity view) {
        mView = view;
        goodModel = new GoodModel();
    }

    public void selectGoodFootprint(Map<String, String> params) {
        goodModel.selectGoodFootprint(params, new JsonCallback<BaseData<PageData<CollectGood>>>() {

            @Override
            public void onSuccess(BaseData<PageData<CollectGood>> baseData) {
                // Only the list inside the page wrapper is passed on, and the paging fields of
                // PageData are dropped.
                mView.onGetGoodFootprintSuccess(baseData.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<CollectGood>> baseData) {
                super.onFail(baseData);
                // Null tells the view the load failed. The base callback runs its own failure
                // handling first.
                mView.onGetGoodFootprintSuccess(null);
            }
        });
    }

    /**
     * historyId is sent unchanged under "history_id". There is no onFail override, so a failure
     * gets only the base JsonCallback handling and the view is not called.
     */
    public void clearFootprint(Object historyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("history_id", historyId);

        goodModel.clearFootprint(params, new JsonCallback<BaseData>() {

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("删除成功");
                EventBus.getDefault().post(EventName.REFRESH_USERINFO);
                // The view reloads only when historyId is an Integer equal to 1. A String "1" or
                // any other number leaves the list as it is.
                if (historyId instanceof Integer) {
                    int id = (int) historyId;
                    if (id == 1)
                        mView.onRefresh();
                }

            }
        });
    }

}
