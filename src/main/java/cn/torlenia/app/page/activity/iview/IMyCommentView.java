/*
 * Declares one callback taking a CommentData object whose type parameter is fixed to GoodComment.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.CommentData;
import cn.torlenia.app.bean.GoodComment;

public interface IMyCommentView {

    void onGetMyCommentSuccess(CommentData<GoodComment> commentData);

}
