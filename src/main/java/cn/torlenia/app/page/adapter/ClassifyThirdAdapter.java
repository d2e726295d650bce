/*
 * Category tiles: each row loads the category picture into its icon with Glide, with a placeholder
 * image meanwhile, and shows the category name.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassifyThirdAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    public ClassifyThirdAdapter() {
        super(R.layout.classify_third_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Classify item) {
        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.mipmap.ic_verify_merchant_image)
                .into((ImageView) holder.getView(R.id.icon));
        holder.setText(R.id.classifyName, item.getCate_name());
    }
}
