/*
 * Loads one page of a merchant's goods for MerchantHomePageGoodFragment via
 * MerchantModel.selectMerchantGood.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MerchantHomePageGoodFragment;
import cn.torlenia.app.page.model.MerchantModel;

import java.util.Map;

public class MerchantHomePageGoodPresenter extends BasePresenter {

    private final MerchantHomePageGoodFragment mView;
    private final MerchantModel merchantModel;

    public MerchantHomePageGoodPresenter(MerchantHomePageGoodFragment mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
    }

    /**
     * map is passed unchanged as the request parameters. finish() hides the dialog when the
     * request ends; success hands over just the page's item list, and onFail hands over null after
     * the base handling.
     */
    public void selectMerchantGood(String merchantId, Map<String, String> map) {
        merchantModel.selectMerchantGood(merchantId, map, new JsonCallback<BaseData<PageData<Good>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Good>> data) {
                mView.onGetGoodListSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Good>> data) {
                super.onFail(data);
                mView.onGetGoodListSuccess(null);
            }
        });
    }
}
