/*
 * Loads goods for the search-result fragment, either across all goods or within one merchant. It
 * also fetches a recommendation list and sends a clock-in request. Both list queries share one
 * callback field, so their results reach the view through the same onGetGoodListSuccess and cannot
 * be told apart there.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.ClockInSuccess;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.SearchResultGoodFragment;
import cn.torlenia.app.page.model.GoodModel;
import cn.torlenia.app.page.model.IntegralModel;
import cn.torlenia.app.page.model.MerchantModel;

import java.util.HashMap;
import java.util.Map;

public class SearchResultGoodPresenter extends BasePresenter {

    private final SearchResultGoodFragment mView;

    private final GoodModel goodModel;
    private final IntegralModel integralModel;
    private final MerchantModel merchantModel;

    public SearchResultGoodPresenter(SearchResultGoodFragment view) {
        mView = view;

        goodModel = new GoodModel();
        integralModel = new IntegralModel();
        merchantModel = new MerchantModel();
    }

    /**
     * A field initializer runs before the constructor body. It reads mView only when a reply
     * arrives, and by then the constructor has set it.
     */
    private final JsonCallback<BaseData<PageData<Good>>> callback = new JsonCallback<BaseData<PageData<Good>>>() {
        @Override
        public void onSuccess(BaseData<PageData<Good>> data) {
            // Assumes a non-null payload and passes both the list and the total count for paging.
            mView.onGetGoodListSuccess(data.getData().getList(), data.getData().getCount());
        }

        @Override
        public void onFail(BaseData<PageData<Good>> data) {
            super.onFail(data);
            // Failure is reported as a null list with count 0.
            mView.onGetGoodListSuccess(null, 0);
        }
    };

    public void selectGoodList(Map<String, String> map) {
        goodModel.selectGoodList(map, callback);
    }

    public void selectMerchantGoodList(String merId, Map<String, String> map) {
        merchantModel.selectMerchantGood(merId, map, callback);
    }

    public void clockIn() {
        // Only success is handled, and the view gets the payload as returned.
        integralModel.clockIn(new JsonCallback<BaseData<ClockInSuccess>>() {
            @Override
            public void onSuccess(BaseData<ClockInSuccess> data) {
                mView.onClockInSuccess(data.getData());
            }
        });
    }

    /**
     * Always fetches the first page of ten with type 2. There is no failure override, so on
     * failure the view gets no call.
     */
    public void selectRecommendGood() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("type", "2");

        goodModel.selectRecommendGood(map, new JsonCallback<BaseData<PageData<Good>>>() {
            @Override
            public void onSuccess(BaseData<PageData<Good>> data) {
                mView.onGetRecommendGoodSuccess(data.getData().getList());
            }
        });
    }
}
