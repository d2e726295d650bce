/*
 * Binds points history entries into a load-more list, showing each entry's title, time and a
 * signed amount.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.IntegralRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecord, BaseViewHolder> implements LoadMoreModule {
    public IntegralRecordAdapter() {
        super(R.layout.integral_record_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralRecord integralRecord) {
        holder.setText(R.id.title, integralRecord.getTitle());
        holder.setText(R.id.time, integralRecord.getCreate_time());
        // pm of 1 gives a "+" prefix; any other value, including 0, gives "-", so number 50 with
        // pm 2 shows "-50".
        if (integralRecord.getPm() == 1) {
            holder.setText(R.id.number, "+" + integralRecord.getNumber());
        } else {
            holder.setText(R.id.number, "-" + integralRecord.getNumber());
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
