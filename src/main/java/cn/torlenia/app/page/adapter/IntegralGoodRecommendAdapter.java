/*
 * Renders recommended integral products as a plain list with image, store name and integral cost,
 * and no load-more or click ids.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IntegralGoodRecommendAdapter extends BaseQuickAdapter<Good, BaseViewHolder> {


    public IntegralGoodRecommendAdapter() {
        super(R.layout.integral_good_recommend_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Good item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));

        holder.setText(R.id.goodName, item.getStore_name());
        // The cost is shown with a "积分" suffix, for example "500积分".
        holder.setText(R.id.price, item.getIntegral_total() + "积分");
    }
}
