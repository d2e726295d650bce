/*
 * Loads the user's goods comments for a list screen through CommentModel, giving the page data to
 * the activity, or null on failure, so the activity must treat null as an error.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.CommentData;
import cn.torlenia.app.bean.GoodComment;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MyCommentActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CommentModel;

import java.util.Map;

public class MyCommentPresenter extends BasePresenter {

    private final CommentModel commentModel;
    private final MyCommentActivity mView;

    public MyCommentPresenter(MyCommentActivity view) {
        mView = view;

        commentModel = new CommentModel();
    }

    public void selectMyComment(Map<String, String> map) {
        // The caller supplies the paging and filter parameters, which go to the request unchanged.
        // finish dismisses the loading dialog, which this method does not show itself.
        commentModel.selectMyComment(map, new JsonCallback<BaseData<CommentData<GoodComment>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<CommentData<GoodComment>> data) {
                mView.onGetMyCommentSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<CommentData<GoodComment>> data) {
                super.onFail(data);
                mView.onGetMyCommentSuccess(null);
            }
        });
    }

}
