/*
 * Sign-in calendar: each day shows its reward points and label, and days at positions below
 * clockCount get a checked icon. The last day uses the reward icons and an orange highlighted
 * label. getClockIntegral returns the points for the next sign-in, capped at the last day.
 */
package cn.torlenia.app.page.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ClockInData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClockInCalendarAdapter extends BaseQuickAdapter<ClockInData.ClockDay, BaseViewHolder> {

    /**
     * Days already signed; positions 0 to clockCount − 1 are drawn as checked.
     */
    private int clockCount = 0;

    public ClockInCalendarAdapter() {
        super(R.layout.clock_in_item_view_day);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClockInData.ClockDay item) {

        holder.setText(R.id.clock_amount, "+" + item.getValue().getSign_integral());
        TextView day_text = holder.getView(R.id.day_text);
        day_text.setText(item.getValue().getSign_day());
        if (holder.getBindingAdapterPosition() == getData().size() - 1) {
            // With seven days and clockCount 7, the last row at position 6 satisfies 6 ≤ 6 and
            // shows the checked reward icon.
            if (holder.getBindingAdapterPosition() <= clockCount - 1)
                holder.setImageResource(R.id.day_icon, R.mipmap.ic_clock_day_reward_checked);
            else
                holder.setImageResource(R.id.day_icon, R.mipmap.ic_clock_day_reward_normal);
            day_text.setBackgroundResource(R.drawable.solid_ff8309_corner_20_selector);
            day_text.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            if (holder.getBindingAdapterPosition() <= clockCount - 1)
                holder.setImageResource(R.id.day_icon, R.mipmap.ic_clock_day_checked);
            else
                holder.setImageResource(R.id.day_icon, R.mipmap.ic_clock_day_normal);
            // Clearing the background and color resets recycled rows that were last bound as the
            // highlighted final day.
            day_text.setBackgroundResource(0);
            day_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

    public void setClockCount(int count) {
        this.clockCount = count;
        notifyDataSetChanged();
    }

    public String getClockIntegral() {
        // Index clockCount is the next day to sign: with seven days, clockCount 3 reads day 3 and
        // clockCount 9 is capped to 6; with empty data the index becomes −1 and get throws.
        int index = clockCount;
        // Past the last day, the last day's reward applies
        if (index >= getData().size() - 1)
            index = getData().size() - 1;
        return getData().get(index).getValue().getSign_integral();
    }
}
