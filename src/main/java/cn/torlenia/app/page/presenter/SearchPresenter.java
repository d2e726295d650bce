/*
 * Loads hot search keywords and merges them into one HotSearch list for SearchActivity.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.HotSearch;
import cn.torlenia.app.bean.HotSearchData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.SearchActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter {

    private final SearchActivity mView;

    private final SystemModel systemModel;

    public SearchPresenter(SearchActivity view) {
        mView = view;
        systemModel = new SystemModel();
    }

    public void selectHotSearch() {
        systemModel.selectHotSearch(new JsonCallback<BaseData<HotSearchData>>() {
            @Override
            public void onSuccess(BaseData<HotSearchData> data) {
                // System keywords come first, flagged true, then the user's own entries, flagged
                // false, each in server order. Example: two system words and one user word give
                // [s1, s2, u1] with flags true, true, false.
                List<HotSearch> hotSearches = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    if (ListUtils.isListNotEmpty(data.getData().getSysKeyword())) {
                        for (int i = 0; i < data.getData().getSysKeyword().size(); i++) {
                            HotSearch hotSearch = new HotSearch(data.getData().getSysKeyword().get(i).getKeyword(), true);
                            hotSearches.add(hotSearch);
                        }
                    }
                    if (ListUtils.isListNotEmpty(data.getData().getUserKeyword())) {
                        for (int i = 0; i < data.getData().getUserKeyword().size(); i++) {
                            HotSearch hotSearch = new HotSearch(data.getData().getUserKeyword().get(i).getContent(),false);
                            hotSearches.add(hotSearch);
                        }
                    }
                }
                // A reply without data still counts as success and sends an empty list.
                mView.onGetHotSearchSuccess(hotSearches);
            }

            @Override
            public void onFail(BaseData<HotSearchData> data) {
                super.onFail(data);
                // Failure sends null instead of an empty list, so the view must accept both null
                // and empty.
                mView.onGetHotSearchSuccess(null);
            }
        });
    }
}
