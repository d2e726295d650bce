/*
 * Shows each string in its data as the text of one row.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChooseDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChooseDataAdapter() {
        super(R.layout.choose_data_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.itemView, item);
    }
}
