/*
 * Fetches the comments of one good for GoodCommentActivity through CommentModel and returns the
 * CommentData wrapper to the view. Success passes the data and failure passes null to the same
 * view method, and finish dismisses the loading dialog in either case.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.CommentData;
import cn.torlenia.app.bean.GoodComment;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.GoodCommentActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CommentModel;

import java.util.Map;

public class GoodCommentPresenter extends BasePresenter {

    private final GoodCommentActivity mView;
    private final CommentModel commentModel;

    public GoodCommentPresenter(GoodCommentActivity view) {
        mView = view;
        commentModel = new CommentModel();
    }

    /**
     * goodId goes to the model separately from params, which carry the other query fields. This
     * method never calls showDialog, yet finish always calls dismiss.
     */
    public void selectGoodComment(String goodId, Map<String, String> params) {
        commentModel.selectGoodComment(goodId, params, new JsonCallback<BaseData<CommentData<GoodComment>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<CommentData<GoodComment>> baseData) {
                mView.onGetGoodCommentSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<CommentData<GoodComment>> baseData) {
                super.onFail(baseData);
                mView.onGetGoodCommentSuccess(null);
            }
        });
    }

}
