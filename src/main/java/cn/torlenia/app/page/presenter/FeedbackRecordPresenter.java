/*
 * Loads one page of the user's feedback records through FeedbackModel for FeedbackRecordActivity.
 * The list, or null when the request fails, goes to onGetFeedbackRecordSuccess, and the dialog is
 * closed in finish.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Feedback;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.FeedbackRecordActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.FeedbackModel;

import java.util.Map;

public class FeedbackRecordPresenter extends BasePresenter {
    private final FeedbackRecordActivity mView;
    private final FeedbackModel feedbackModel;

    public FeedbackRecordPresenter(FeedbackRecordActivity activity) {
        mView = activity;
        feedbackModel = new FeedbackModel();
    }

    public void selectFeedbackRecord(Map<String,String> map) {
        // The caller's map is forwarded untouched, so the activity decides which page is
        // requested.
        feedbackModel.selectFeedbackRecord(map, new JsonCallback<BaseData<PageData<Feedback>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Feedback>> data) {
                // The page's list goes directly to the activity.
                mView.onGetFeedbackRecordSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Feedback>> data) {
                super.onFail(data);
                // Failures arrive through the same method as null, so the activity can tell them
                // apart from a returned list.
                mView.onGetFeedbackRecordSuccess(null);
            }
        });
    }
}
