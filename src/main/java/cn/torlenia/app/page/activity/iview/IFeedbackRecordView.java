/*
 * Declares one callback that an implementing class must supply, taking a list of Feedback objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Feedback;

import java.util.List;

public interface IFeedbackRecordView {

    void onGetFeedbackRecordSuccess(List<Feedback> feedbacks);

}
