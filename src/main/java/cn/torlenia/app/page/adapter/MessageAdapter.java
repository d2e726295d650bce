/*
 * Binds system message rows: an unread marker, the title and content from the nested system
 * message, and a formatted creation time. BaseLoadMoreModule supplies load-more paging.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.SystemMessage;
import cn.torlenia.app.utils.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> implements LoadMoreModule {
    public MessageAdapter() {
        super(R.layout.message_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessage item) {
        // Only status 0 shows the unread marker; any other status hides it.
        holder.setVisible(R.id.unreadStatus, item.getStatus() == 0);
        holder.setText(R.id.title, item.getSysMessage().getTitle());
        holder.setText(R.id.content, item.getSysMessage().getContent());
        // The raw create_time is passed to DateUtils.emchatTimeFormat, which decides the displayed
        // form.
        holder.setText(R.id.time, DateUtils.emchatTimeFormat(item.getCreate_time()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
