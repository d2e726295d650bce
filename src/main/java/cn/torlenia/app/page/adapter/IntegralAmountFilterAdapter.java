/*
 * Shows integral amount filter options and highlights the one at checkedIndex with a point, a red
 * border and bold red text. Starting at -1, checkedIndex matches no row, so nothing is highlighted
 * at first.
 */
package cn.torlenia.app.page.adapter;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundRelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IntegralAmountFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int checkedIndex = -1;

    public IntegralAmountFilterAdapter() {
        super(R.layout.integral_amount_filter_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        RoundRelativeLayout layout = (RoundRelativeLayout) holder.getView(R.id.itemView);
        TextView amount = (TextView) holder.getView(R.id.amount);
        amount.setText(item);
        // The check compares against the holder's current position, so the highlight follows list
        // positions, not item values.
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            holder.setVisible(R.id.checkedPoint, true);
            layout.getHelper().setBorderColorNormal(ContextCompat.getColor(getContext(), R.color.color_f93634));
            amount.getPaint().setFakeBoldText(true);
            amount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f93634));
        } else {
            holder.setVisible(R.id.checkedPoint, false);
            layout.getHelper().setBorderColorNormal(ContextCompat.getColor(getContext(), R.color.color_dddddd));
            amount.getPaint().setFakeBoldText(false);
            amount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        // A full rebind clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public String getCheckedIntegral() {
        // Maps the checked position to a fixed value: 0→"500", 1→"1000", 2→"1500", 3→"5000". Any
        // other index, including the unchecked -1, returns "5001".
        switch (checkedIndex) {
            case 0:
                return "500";
            case 1:
                return "1000";
            case 2:
                return "1500";
            case 3:
                return "5000";
            default:
                return "5001";
        }
    }
}
