/*
 * Fetches one page of points records through IntegralModel for IntegralRecordFragment with the
 * caller's query parameters and passes the record list on, or null when the request fails. The
 * request closes the loading dialog in finish but does not open one, so a caller that wants the
 * dialog shown must open it first.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.IntegralRecord;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.IntegralRecordFragment;
import cn.torlenia.app.page.model.IntegralModel;

import java.util.Map;

public class IntegralRecordPresenter extends BasePresenter {
    private final IntegralRecordFragment mView;
    private final IntegralModel integralModel;

    public IntegralRecordPresenter(IntegralRecordFragment view) {
        this.mView = view;
        integralModel = new IntegralModel();
    }

    public void selectIntegralRecord(Map<String, String> params) {
        integralModel.selectIntegralRecord(params, new JsonCallback<BaseData<PageData<IntegralRecord>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<IntegralRecord>> result) {
                // Only the list is taken out of the PageData wrapper; other paging fields are not
                // passed on.
                mView.onGetIntegralRecordSuccess(result.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<IntegralRecord>> result) {
                super.onFail(result);
                // Null lets the fragment tell a failed load apart from an empty page.
                mView.onGetIntegralRecordSuccess(null);
            }
        });
    }
}
