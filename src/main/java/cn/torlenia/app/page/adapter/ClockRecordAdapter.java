/*
 * Binds each sign-in record's title, creation time and points into a row, and supports paged
 * loading through LoadMoreModule.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ClockRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClockRecordAdapter extends BaseQuickAdapter<ClockRecord, BaseViewHolder> implements LoadMoreModule {
    public ClockRecordAdapter() {
        super(R.layout.clock_record_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClockRecord item) {
        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.time,item.getCreate_time());
        holder.setText(R.id.integral,item.getNumber());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
