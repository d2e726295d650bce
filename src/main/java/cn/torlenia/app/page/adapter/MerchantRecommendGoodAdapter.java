/*
 * Binds a recommended good's image and price inside the merchant recommendation grid. A price
 * containing an asterisk is shown as a fixed masked mark instead of a yen amount.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MerchantRecommendGoodAdapter extends BaseQuickAdapter<Good, BaseViewHolder> {
    public MerchantRecommendGoodAdapter() {
        super(R.layout.merchant_recommend_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Good item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_999999).into((ImageView) holder.getView(R.id.image));
        // Any asterisk in the price replaces the whole price with the mask. Otherwise the yen sign
        // is prefixed, so "12.50" shows as ¥12.50.
        if (item.getPrice().contains("*")) {
            holder.setText(R.id.price, "✻✻✻✻");
        } else {
            holder.setText(R.id.price, "¥" + item.getPrice());
        }
    }
}
