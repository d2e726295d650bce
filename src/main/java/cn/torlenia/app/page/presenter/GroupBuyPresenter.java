/*
 * Loads the group-buy banners and a paged list of group-buy goods for GroupBuyActivity through one
 * GroupBuyModel. Each result goes to its own activity callback, and a failure sends null to that
 * same callback instead of calling a separate error method. selectGroupBanner opens the loading
 * dialog, but only selectGroupBuyGood closes it in its finish callback, so the banner call relies
 * on the goods call following it.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.GroupBuyGood;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GroupBuyActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.GroupBuyModel;

import java.util.List;
import java.util.Map;

public class GroupBuyPresenter extends BasePresenter {
    private final GroupBuyActivity mView;
    private final GroupBuyModel groupBuyModel;

    public GroupBuyPresenter(GroupBuyActivity view) {
        this.mView = view;
        groupBuyModel = new GroupBuyModel();
    }

    public void selectGroupBanner() {
        mView.showDialog();
        groupBuyModel.selectGroupBuyBanner(new JsonCallback<BaseData<List<Banner>>>() {
            @Override
            public void onSuccess(BaseData<List<Banner>> result) {
                mView.onGetGroupBannerSuccess(result.getData());
            }

            @Override
            public void onFail(BaseData<List<Banner>> result) {
                super.onFail(result);
                // A null banner list marks a failed request; the activity must tell it apart from
                // an empty list that loaded successfully.
                mView.onGetGroupBannerSuccess(null);
            }
        });
    }

    public void selectGroupBuyGood(Map<String, String> params) {
        groupBuyModel.selectGroupBuyGood(params, new JsonCallback<BaseData<PageData<GroupBuyGood>>>() {
            @Override
            public void finish() {
                // Closes the dialog that selectGroupBanner opened; this request opens none itself.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<GroupBuyGood>> result) {
                mView.onGetGroupBuyGoodSuccess(result.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<GroupBuyGood>> result) {
                super.onFail(result);
                mView.onGetGroupBuyGoodSuccess(null);
            }
        });
    }
}
