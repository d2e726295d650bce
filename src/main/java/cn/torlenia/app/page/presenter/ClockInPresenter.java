/*
 * Loads the sign-in screen's data: the sign-in configuration, the latest sign-in records and the
 * sign-in task. Each request reports to its own view method. When the first two fail they report
 * null instead of data.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.ClockInData;
import cn.torlenia.app.bean.ClockRecord;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.ClockInActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.IntegralModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到页面
 */
public class ClockInPresenter extends BasePresenter {

    private final ClockInActivity mView;
    private final IntegralModel integralModel;

    public ClockInPresenter(ClockInActivity mView) {
        this.mView = mView;
        this.integralModel = new IntegralModel();
    }

    /**
     * 签到配置查询
     */
    public void selectClockConfig() {
        mView.showDialog();
        integralModel.selectClockConfig(new JsonCallback<BaseData<ClockInData>>() {
            @Override
            public void onSuccess(BaseData<ClockInData> data) {
                // Success passes the configuration as received, possibly null, and failure passes
                // null explicitly.
                mView.onGetClockInfoSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<ClockInData> data) {
                super.onFail(data);
                mView.onGetClockInfoSuccess(null);
            }
        });
    }

    /**
     * 签到记录
     */
    public void selectClockRecord() {
        Map<String, String> map = new HashMap<>();
        // The request is fixed to page 1 with a limit of 3, so at most three records are asked
        // for.
        map.put("page", "1");
        map.put("limit", "3");
        integralModel.selectClockRecord(map, new JsonCallback<BaseData<PageData<ClockRecord>>>() {
            // This method opens no dialog itself, yet it dismisses one in finish.
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<ClockRecord>> data) {
                // Null page data becomes a null list instead of a dereference of null.
                mView.onGetClockRecordSuccess(data.getData() != null ? data.getData().getList() : null);
            }

            @Override
            public void onFail(BaseData<PageData<ClockRecord>> data) {
                super.onFail(data);
                mView.onGetClockRecordSuccess(null);
            }
        });
    }

    /**
     * 签到任务
     */
    public void selectClockInTask() {
        mView.showDialog();
        // The task comes back typed as Good and is passed on unchanged. With no onFail override, a
        // failure gives the view no callback.
        integralModel.selectClockInTask(new JsonCallback<BaseData<Good>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Good> data) {
                mView.onGetClockInTaskSuccess(data.getData());
            }
        });
    }

}
