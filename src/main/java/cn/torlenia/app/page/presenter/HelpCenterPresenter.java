/*
 * Fetches one page of help entries through SystemModel with the caller's query parameters and
 * hands the entry list to HelpCenterActivity, or null if the request fails.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Help;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.HelpCenterActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.SystemModel;

import java.util.Map;

public class HelpCenterPresenter extends BasePresenter {
    private final HelpCenterActivity mView;
    private final SystemModel systemModel;

    public HelpCenterPresenter(HelpCenterActivity view) {
        this.mView = view;
        systemModel = new SystemModel();
    }

    public void selectHelp(Map<String, String> params) {
        // No loading dialog is shown or closed around this request.
        systemModel.selectHelp(params, new JsonCallback<BaseData<PageData<Help>>>() {
            @Override
            public void onSuccess(BaseData<PageData<Help>> result) {
                mView.onGetHelpSuccess(result.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Help>> result) {
                super.onFail(result);
                // Null tells the activity that the page could not be loaded.
                mView.onGetHelpSuccess(null);
            }
        });
    }
}
