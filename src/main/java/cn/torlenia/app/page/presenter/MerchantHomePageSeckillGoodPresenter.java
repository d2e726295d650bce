/*
 * Loads a page of a merchant's seckill goods for MerchantHomePageSeckillGoodFragment, using the
 * same MerchantModel.selectMerchantGood call and Good item type as the plain goods list.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MerchantHomePageSeckillGoodFragment;
import cn.torlenia.app.page.model.MerchantModel;

import java.util.Map;

public class MerchantHomePageSeckillGoodPresenter extends BasePresenter {

    private final MerchantHomePageSeckillGoodFragment mView;
    private final MerchantModel merchantModel;

    public MerchantHomePageSeckillGoodPresenter(MerchantHomePageSeckillGoodFragment mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
    }

    /**
     * map is sent as given. finish() dismisses the dialog, onSuccess unwraps PageData to its list,
     * and onFail sends null after the base handling.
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
