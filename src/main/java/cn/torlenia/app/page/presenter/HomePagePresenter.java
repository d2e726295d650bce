/*
 * Feeds HomePageFragment three lookups: goods categories through GoodModel, and hot-search words
 * and the service phone list through SystemModel. The hot-search reply is flattened into a plain
 * list of strings, with a one-entry fallback on failure. Only the service phone lookup shows and
 * closes a loading dialog, and it shows a toast instead of calling the fragment when no numbers
 * come back.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.HotSearchData;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.HomePageFragment;
import cn.torlenia.app.page.model.GoodModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePagePresenter extends BasePresenter {
    private final HomePageFragment mView;
    private final GoodModel goodModel;
    private final SystemModel systemModel;

    public HomePagePresenter(HomePageFragment view) {
        this.mView = view;
        goodModel = new GoodModel();
        systemModel = new SystemModel();
    }

    public void selectClassify() {
        // Only onSuccess is overridden, so a failed request never reaches the fragment; whatever
        // JsonCallback does by default is all that happens.
        goodModel.selectClassify(new JsonCallback<BaseData<List<Classify>>>() {
            @Override
            public void onSuccess(BaseData<List<Classify>> result) {
                mView.onGetClassifySuccess(result.getData());
            }
        });
    }

    public void selectHotSearch() {
        systemModel.selectHotSearch(new JsonCallback<BaseData<HotSearchData>>() {
            @Override
            public void onSuccess(BaseData<HotSearchData> result) {
                // System keywords go in first, then user keywords, each in server order. For
                // example, 2 system entries and 1 user entry give a 3-item list [sys0, sys1,
                // user0]. A null result or data yields an empty list, which is still passed on.
                List<String> hotSearch = new ArrayList<>();
                if (result != null && result.getData() != null) {
                    if (ListUtils.isListNotEmpty(result.getData().getSysKeyword())) {
                        for (int i = 0; i < result.getData().getSysKeyword().size(); i++) {
                            hotSearch.add(result.getData().getSysKeyword().get(i).getKeyword());
                        }
                    }
                    if (ListUtils.isListNotEmpty(result.getData().getUserKeyword())) {
                        for (int i = 0; i < result.getData().getUserKeyword().size(); i++) {
                            // User entries supply their content field, while system entries above
                            // supply their keyword field.
                            hotSearch.add(result.getData().getUserKeyword().get(i).getContent());
                        }
                    }
                }
                mView.onGetHotSearchSuccess(hotSearch);
            }

            @Override
            public void onFail(BaseData<HotSearchData> result) {
                super.onFail(result);
                // On failure the fragment still gets a one-item list holding a fixed placeholder
                // hint, never null.
                mView.onGetHotSearchSuccess(Collections.singletonList("搜索商品"));
            }
        });
    }

    public void selectServicePhone() {
        mView.showDialog();
        // The literal "0" is passed in the argument that IntegralOrderDetailPresenter fills from
        // its version parameter.
        systemModel.selectServicePhone("0", new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> result) {
                // A missing data object and an empty phone list are both treated as failure and
                // only produce a toast.
                if (result.getData() != null && ListUtils.isListNotEmpty(result.getData().getPhone())) {
                    mView.onGetServicePhoneSuccess(result.getData().getPhone());
                } else {
                    mView.showToast("获取客服电话失败");
                }
            }
        });
    }
}
