/*
 * Requests a page of merchants for the search-result fragment through MerchantModel and returns
 * the list and the total count to that fragment. A failed request goes back through the same
 * success method.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.SearchResultMerchantFragment;
import cn.torlenia.app.page.model.MerchantModel;

import java.util.Map;

public class SearchResultMerchantPresenter extends BasePresenter {

    private final SearchResultMerchantFragment mView;
    private final MerchantModel merchantModel;

    public SearchResultMerchantPresenter(SearchResultMerchantFragment mView) {
        this.mView = mView;
        this.merchantModel = new MerchantModel();
    }

    public void selectMerchantList(Map<String, String> map) {
        merchantModel.selectMerchantList(map, new JsonCallback<BaseData<PageData<Merchant>>>() {
            @Override
            public void onSuccess(BaseData<PageData<Merchant>> pageDataBaseData) {
                mView.onGetMerchantListSuccess(pageDataBaseData.getData().getList(), pageDataBaseData.getData().getCount());
            }

            @Override
            public void onFail(BaseData<PageData<Merchant>> pageDataBaseData) {
                super.onFail(pageDataBaseData);
                // A failure is reported as a null list with a count of 0. The fragment must treat
                // a null list as "no results" instead of expecting an error callback.
                mView.onGetMerchantListSuccess(null, 0);
            }
        });
    }

}
