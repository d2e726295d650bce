/*
 * Runs the settings screen's logout and update check through UserModel. A successful logout clears
 * the locally stored user through UserUtils, starts LoginActivity and then finishes the activities
 * tracked by AppManager. A failed logout only closes the dialog and leaves the user signed in.
 * checkUpdate reports nothing to the view when the request fails.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.AppVersionData;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.LoginActivity;
import cn.torlenia.app.page.activity.SettingActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.UserUtils;

public class SettingPresenter extends BasePresenter {

    private final SettingActivity mView;
    private final UserModel userModel;
    private final SystemModel systemModel;

    public SettingPresenter(SettingActivity mView) {
        this.mView = mView;
        userModel = new UserModel();
        systemModel = new SystemModel();
    }

    public void logout() {
        mView.showDialog();
        userModel.logout(new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("退出成功");
                UserUtils.getInstance().logout();
                // The login screen is started before finishAllActivity closes the tracked
                // activities, so the app always has a screen left to show.
                mView.startActivity(LoginActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }

    public void checkUpdate() {
        userModel.checkUpdate(new JsonCallback<BaseData<AppVersionData>>() {
            @Override
            public void onSuccess(BaseData<AppVersionData> baseData) {
                // Only the version field is passed on. A response without data becomes null, so
                // the activity can read null as "no version information".
                mView.onGetAppVersionSuccess(baseData.getData() == null ? null : baseData.getData().getVersion());
            }
        });
    }
}
