/*
 * Loads a merchant's classify list for MerchantClassifyFragment through MerchantModel, without
 * showing a loading dialog.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MerchantClassifyFragment;
import cn.torlenia.app.page.model.MerchantModel;

import com.lzy.okgo.model.Response;

import java.util.List;

public class MerchantClassifyPresenter extends BasePresenter {

    private final MerchantClassifyFragment mView;
    private final MerchantModel merchantModel;

    public MerchantClassifyPresenter(MerchantClassifyFragment mView) {
        this.mView = mView;
        merchantModel = new MerchantModel();
    }

    /**
     * Both a successful response and a transport error end in onGetMerchantClassifySuccess; the
     * error path passes null after the base handling, so the fragment gets one result call either
     * way. onFail is left to JsonCallback.
     */
    public void selectMerchantClassify(String merchantId) {
        merchantModel.selectMerchantClassify(merchantId, new JsonCallback<BaseData<List<Classify>>>() {
            @Override
            public void onSuccess(BaseData<List<Classify>> data) {
                mView.onGetMerchantClassifySuccess(data.getData());
            }

            @Override
            public void onError(Response<BaseData<List<Classify>>> response) {
                super.onError(response);
                mView.onGetMerchantClassifySuccess(null);
            }
        });
    }
}
