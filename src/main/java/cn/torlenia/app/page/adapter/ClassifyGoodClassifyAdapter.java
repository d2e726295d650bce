/*
 * Category cells in which the one whose store_category_id matches the classify given at
 * construction is drawn white on dark and all others dark on light grey. The selection is fixed
 * for an instance's life, so ClassifyGoodViewPagerAdapter builds a new instance on every bind to
 * pick up a changed selection.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassifyGoodClassifyAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    /**
     * Null means no cell is highlighted.
     */
    private Classify classify;

    public ClassifyGoodClassifyAdapter(Classify classify) {
        super(R.layout.main_page_menu_item_view);
        this.classify = classify;
    }

    @Override
    protected void convert(BaseViewHolder holder, Classify item) {
        holder.setText(R.id.classifyName, item.getCate_name());
        if (classify != null && TextUtils.equals(classify.getStore_category_id(), item.getStore_category_id())) {
            holder.setTextColor(R.id.classifyName, ContextCompat.getColor(getContext(), R.color.white));
            holder.setBackgroundResource(R.id.classifyName, R.color.color_020202);
        } else {
            holder.setTextColor(R.id.classifyName, ContextCompat.getColor(getContext(), R.color.color_020202));
            holder.setBackgroundResource(R.id.classifyName, R.color.color_efefef);
        }
    }
}
