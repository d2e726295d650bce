/*
 * Binds feedback records with paging, showing the category name, reply status, optional content
 * and creation time.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Feedback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FeedbackRecordAdapter extends BaseQuickAdapter<Feedback, BaseViewHolder> implements LoadMoreModule {

    public FeedbackRecordAdapter() {
        super(R.layout.feedback_record_item_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Feedback feedback) {
        // getType() must be non-null, because its category name is read without a check.
        holder.setText(R.id.type, feedback.getType().getCate_name());
        // Only reply_status 1 counts as replied; every other value shows as pending.
        if (feedback.getReply_status() == 1) {
            holder.setText(R.id.replyStatus, "已回复");
        } else {
            holder.setText(R.id.replyStatus, "待回复");
        }
        // Empty content hides the content view, and the text is still set so a recycled row shows
        // this item's content.
        holder.setGone(R.id.content, TextUtils.isEmpty(feedback.getContent()));
        holder.setText(R.id.content, feedback.getContent());
        holder.setText(R.id.date, feedback.getCreate_time());
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
