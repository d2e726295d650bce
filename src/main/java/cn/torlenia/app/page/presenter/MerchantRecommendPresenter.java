/*
 * Loads one page of recommended merchants for MerchantRecommendActivity through MerchantModel.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MerchantRecommendActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.MerchantModel;

import java.util.Map;

public class MerchantRecommendPresenter extends BasePresenter {

    private final MerchantRecommendActivity mView;
    private final MerchantModel merchantModel;

    public MerchantRecommendPresenter(MerchantRecommendActivity mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
    }

    /**
     * map is sent unchanged as the query. finish() hides the dialog when the request ends; success
     * passes only the page's merchant list, and onFail passes null after the base handling, so the
     * activity takes both outcomes through one callback.
     */
    public void selectRecommendMerchant(Map<String, String> map) {
        merchantModel.selectRecommendMerchant(map, new JsonCallback<BaseData<PageData<Merchant>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Merchant>> data) {
                mView.onGetRecommendMerchantSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Merchant>> data) {
                super.onFail(data);
                mView.onGetRecommendMerchantSuccess(null);
            }
        });
    }
}
