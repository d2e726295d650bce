/*
 * First-level category column with a single checked index: the checked row gets bold dark text, a
 * visible dot and a white background. The rows directly above and below get one rounded corner on
 * the right side facing the checked row, and every other row is grey with square corners. Because
 * neighbours depend on the index too, setCheckedIndex redraws the whole list.
 */
package cn.torlenia.app.page.adapter;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundRelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassifyFirstAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is drawn as checked until setCheckedIndex is called.
     */
    private int checkedIndex;

    public ClassifyFirstAdapter() {
        super(R.layout.classify_parent_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Classify item) {

        RoundRelativeLayout content = holder.getView(R.id.content);
        TextView classifyName = holder.getView(R.id.classifyName);

        classifyName.setText(item.getCate_name());
        holder.setVisible(R.id.checkedPoint, holder.getBindingAdapterPosition() == checkedIndex);
        if (holder.getBindingAdapterPosition() == checkedIndex) {
            // Both branches set bold and color explicitly because a recycled row keeps whatever
            // the previous binding left.
            classifyName.getPaint().setFakeBoldText(true);
            classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
        } else {
            classifyName.getPaint().setFakeBoldText(false);
            classifyName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }

        if (holder.getBindingAdapterPosition() == checkedIndex) {
            content.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.white));
            content.getHelper().setCornerRadiusTopRight(getContext().getResources().getDimension(R.dimen.dp_0));
            content.getHelper().setCornerRadiusBottomRight(getContext().getResources().getDimension(R.dimen.dp_0));
        } else if (holder.getBindingAdapterPosition() == checkedIndex - 1) {
            content.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.color_f3f3f3));
            content.getHelper().setCornerRadiusTopRight(getContext().getResources().getDimension(R.dimen.dp_0));
            content.getHelper().setCornerRadiusBottomRight(getContext().getResources().getDimension(R.dimen.dp_10));
        } else if (holder.getBindingAdapterPosition() == checkedIndex + 1) {
            content.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.color_f3f3f3));
            content.getHelper().setCornerRadiusTopRight(getContext().getResources().getDimension(R.dimen.dp_10));
            content.getHelper().setCornerRadiusBottomRight(getContext().getResources().getDimension(R.dimen.dp_0));
        } else {
            // Resets grey and square corners so a recycled row does not keep a former neighbour's
            // rounding or white background.
            content.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.color_f3f3f3));
            content.getHelper().setCornerRadiusTopRight(getContext().getResources().getDimension(R.dimen.dp_0));
            content.getHelper().setCornerRadiusBottomRight(getContext().getResources().getDimension(R.dimen.dp_0));
        }
    }


    /**
     * A full refresh is used because the change touches the old and new checked rows and both sets
     * of neighbours.
     */
    public void setCheckedIndex(int index) {
        this.checkedIndex = index;
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
