/*
 * Loads one page of clock records through IntegralModel and hands the list to ClockRecordActivity.
 * The activity's single result method gets a list when the response carries data, and null both
 * when the data envelope is empty and when the request fails, so it must treat null as "nothing
 * loaded".
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.ClockRecord;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.ClockRecordActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.IntegralModel;

import java.util.Map;

public class ClockRecordPresenter extends BasePresenter {
    private final ClockRecordActivity mView;
    private final IntegralModel integralModel;

    public ClockRecordPresenter(ClockRecordActivity view) {
        mView = view;
        integralModel = new IntegralModel();
    }

    public void selectClockRecord(Map<String,String> map) {
        integralModel.selectClockRecord(map, new JsonCallback<BaseData<PageData<ClockRecord>>>() {
            @Override
            public void finish() {
                super.finish();
                // The activity's dialog is closed in finish, the hook the success and failure
                // overrides share, instead of in each outcome handler.
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<ClockRecord>> data) {
                // The data envelope is checked before getList(), so a response with no data
                // reaches the view as null.
                mView.onGetClockRecordSuccess(data.getData() != null ? data.getData().getList() : null);
            }

            @Override
            public void onFail(BaseData<PageData<ClockRecord>> data) {
                // The base failure handling runs first, then the view is told no list was
                // produced.
                super.onFail(data);
                mView.onGetClockRecordSuccess(null);
            }
        });
    }

}
