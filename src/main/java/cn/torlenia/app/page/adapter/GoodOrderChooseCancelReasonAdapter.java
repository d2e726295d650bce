/*
 * Shows a single-choice list of cancel reasons, drawing a checked radio icon on the row whose
 * position equals the stored index and the normal icon on all others. The host sets the index on
 * tap and reads the chosen text back through getCheckedReason.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodOrderChooseCancelReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no reason chosen yet.
     */
    private int checkedIndex = -1;

    public GoodOrderChooseCancelReasonAdapter() {
        super(R.layout.good_order_cancel_reason_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (helper.getBindingAdapterPosition() == checkedIndex) {
            helper.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_checked);
        } else {
            helper.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_normal);
        }
        helper.setText(R.id.reason, item);
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        // All rows are rebound so that the previously checked row loses its checked icon too.
        notifyDataSetChanged();
    }

    public String getCheckedReason() {
        // An index of -1 or one past the end makes get throw; the exception is logged and null is
        // returned, as happens before any choice.
        try {
            return getData().get(checkedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
