/*
 * Declares one callback that hands the implementer a position, a CommentPublishImageAdapter
 * instance and a list of URL strings in a single call.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.page.adapter.CommentPublishImageAdapter;

import java.util.List;

public interface IGoodOrderCommentView {

    /**
     * The adapter is passed in together with the position, so the implementer does not have to
     * look either one up.
     */
    void onGetImageListSuccess(int position, CommentPublishImageAdapter adapter, List<String> urlList);

}
