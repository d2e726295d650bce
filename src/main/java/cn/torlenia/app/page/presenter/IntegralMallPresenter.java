/*
 * Loads the points-mall banners and a paged goods list for IntegralMallActivity through one
 * IntegralModel. Each reply goes to its own activity callback, and a failure sends null to that
 * same callback. The loading dialog opened in selectIntegralBanner is closed only in the finish
 * callback of selectIntegralGood, so the banner call expects the goods call to follow it.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.IntegralMallActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.IntegralModel;

import java.util.List;
import java.util.Map;

public class IntegralMallPresenter extends BasePresenter {
    private final IntegralMallActivity mView;
    private final IntegralModel integralModel;

    public IntegralMallPresenter(IntegralMallActivity view) {
        this.mView = view;
        integralModel = new IntegralModel();
    }

    public void selectIntegralBanner() {
        mView.showDialog();
        integralModel.selectIntegralBanner(new JsonCallback<BaseData<List<Banner>>>() {
            @Override
            public void onSuccess(BaseData<List<Banner>> result) {
                mView.onGetIntegralBannerSuccess(result.getData());
            }

            @Override
            public void onFail(BaseData<List<Banner>> result) {
                super.onFail(result);
                // Null marks a failed banner load, as distinct from an empty list.
                mView.onGetIntegralBannerSuccess(null);
            }
        });
    }

    public void selectIntegralGood(Map<String, String> params) {
        integralModel.selectIntegralGood(params, new JsonCallback<BaseData<PageData<Good>>>() {
            @Override
            public void finish() {
                super.finish();
                // Closes the dialog opened by selectIntegralBanner; this request does not open one
                // itself.
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Good>> result) {
                // Only the list is taken out of the PageData wrapper.
                mView.onGetIntegralGoodSuccess(result.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Good>> result) {
                super.onFail(result);
                mView.onGetIntegralGoodSuccess(null);
            }
        });
    }
}
