/*
 * Submits an activation code for verification. On success it broadcasts ACTIVE_CODE_VERIFIED and
 * closes the activation screen. The caller builds the request fields in map.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.ActivationCodeActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.UserModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户激活页面
 */
public class ActivationCodePresenter extends BasePresenter {

    private final ActivationCodeActivity mView;
    private final UserModel userModel;

    public ActivationCodePresenter(ActivationCodeActivity mView) {
        this.mView = mView;
        this.userModel = new UserModel();
    }

    /**
     * 激活码验证
     */
    public void activeCodeForVerify(Map<String, String> map) {
        mView.showDialog();
        // The dialog is dismissed in finish rather than in onSuccess, so it also closes when
        // verification fails. The event is posted before mView.finish(), while the activity is
        // still open.
        userModel.activeCodeForVerify(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("激活成功");

                //通知激活码已验证
                EventBus.getDefault().post(EventName.ACTIVE_CODE_VERIFIED);

                //退出页面
                mView.finish();

            }
        });
    }

}
