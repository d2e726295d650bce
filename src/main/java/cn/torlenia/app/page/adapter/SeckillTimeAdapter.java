/*
 * Binds flash-sale time-slot tabs, each showing its start hour and state text, and highlights the
 * tab whose id matches the stored selection. setSeckillTime changes the selection and redraws all
 * tabs.
 */
package cn.torlenia.app.page.adapter;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.SeckillTimeData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 秒杀时段适配器
 * </pre>
 */
public class SeckillTimeAdapter extends BaseQuickAdapter<SeckillTimeData.SeckillTime, BaseViewHolder> {

    private SeckillTimeData.SeckillTime seckillTime;

    public SeckillTimeAdapter() {
        super(R.layout.seckill_time_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillTimeData.SeckillTime item) {
        // The start hour gets a minutes suffix, e.g. 10 becomes 10:00.
        helper.setText(R.id.time, item.getStart_time() + ":00");
        helper.setText(R.id.status, item.getState());
        // When no selection is set, no tab is highlighted.
        if (seckillTime != null && seckillTime.getSeckill_time_id() == item.getSeckill_time_id()) {
            helper.setBackgroundResource(R.id.status, R.drawable.good_zone_buy_button_back);
            helper.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            // Resource 0 removes the highlight background, so a recycled tab that was once
            // selected does not keep it.
            helper.setBackgroundResource(R.id.status, 0);
            helper.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    public void setSeckillTime(SeckillTimeData.SeckillTime seckillTime) {
        this.seckillTime = seckillTime;
        notifyDataSetChanged();
    }

    public SeckillTimeData.SeckillTime getSeckillTime() {
        return seckillTime;
    }
}
