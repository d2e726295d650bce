/*
 * Fetches the customer-service phone list for the about-us screen and hands it to the activity,
 * showing a loading dialog while the request runs.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.AboutUsActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

/**
 * 关于我们
 */
public class AboutUsPresenter extends BasePresenter {

    private final AboutUsActivity mView;
    private final SystemModel systemModel;

    public AboutUsPresenter(AboutUsActivity mView) {
        this.mView = mView;
        this.systemModel = new SystemModel();
    }


    public void selectServicePhone() {
        mView.showDialog();
        // The dialog opened above is dismissed in finish, so it closes on either outcome. A
        // success response whose data is null, or whose phone list is empty, is reported as a
        // failure toast instead of giving the view an empty list.
        systemModel.selectServicePhone("0", new JsonCallback<BaseData<ServicePhoneData>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> data) {
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getPhone())) {
                    mView.onGetServicePhoneSuccess(data.getData().getPhone());
                } else {
                    mView.showToast("获取客服电话失败");
                }
            }
        });
    }

}
