/*
 * Renders integral-exchange products with image, name, integral cost, and a button whose style and
 * text depend on stock and the current user's integral balance. A sold-out overlay is shown only
 * when stock is not positive.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IntegralGoodAdapter extends BaseQuickAdapter<Good, BaseViewHolder> implements LoadMoreModule {


    public IntegralGoodAdapter() {
        super(R.layout.integral_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Good item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_999999).into((ImageView) holder.getView(R.id.goodImage));

        holder.setText(R.id.goodName, item.getStore_name());
        holder.setText(R.id.price, item.getIntegral_total() + "积分");

        // Stock is checked first, so a sold-out item shows "来晚一步，已抢光" whatever the user's balance.
        if (item.getStock() > 0) {
            // Both values are parsed as floats. A balance of "800" against a cost of "500" enables
            // exchange; a balance of "300" shows the insufficient text.
            if (Float.parseFloat(UserUtils.getInstance().getUserinfo().getIntegral()) >= Float.parseFloat(item.getIntegral_total())) {
                holder.setBackgroundResource(R.id.button, R.drawable.solid_primary_corner_30_selector);
                holder.setText(R.id.button, "立即兑换");
            } else {
                holder.setBackgroundResource(R.id.button, R.drawable.solid_bbbbbb_corner_30_selector);
                holder.setText(R.id.button, "积分不足");
            }
        } else {
            holder.setBackgroundResource(R.id.button, R.drawable.solid_bbbbbb_corner_30_selector);
            holder.setText(R.id.button, "来晚一步，已抢光");
        }

        // Hides the sold-out overlay while stock is above 0.
        holder.setGone(R.id.saleOutView, item.getStock() > 0);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
