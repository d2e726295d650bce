/*
 * Loads a page of one merchant's group-buy goods. It calls the same
 * MerchantModel.selectMerchantGood as the other merchant goods presenters but types the page items
 * as MerchantGroupBuyGood.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.MerchantGroupBuyGood;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MerchantHomePageGroupBuyGoodFragment;
import cn.torlenia.app.page.model.MerchantModel;

import java.util.Map;

public class MerchantHomePageGroupBuyGoodPresenter extends BasePresenter {

    private final MerchantHomePageGroupBuyGoodFragment mView;
    private final MerchantModel merchantModel;

    public MerchantHomePageGroupBuyGoodPresenter(MerchantHomePageGroupBuyGoodFragment mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
    }

    /**
     * The request parameters come entirely from map. The dialog is hidden in finish(); success
     * passes the page's list, and onFail passes null, so the fragment gets a list callback on both
     * of those outcomes.
     */
    public void selectMerchantGood(String merchantId, Map<String, String> map) {
        merchantModel.selectMerchantGood(merchantId, map, new JsonCallback<BaseData<PageData<MerchantGroupBuyGood>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<MerchantGroupBuyGood>> data) {
                mView.onGetGoodListSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<MerchantGroupBuyGood>> data) {
                super.onFail(data);
                mView.onGetGoodListSuccess(null);
            }
        });
    }
}
