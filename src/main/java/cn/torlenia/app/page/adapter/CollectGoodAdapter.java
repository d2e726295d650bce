/*
 * Binds favorited goods into rows with paged loading. Each row gets its image, name and price line
 * from the item's spu. Taps on the delete button and on the row body go as child clicks to
 * whatever listener the owner sets.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CollectGood;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CollectGoodAdapter extends BaseQuickAdapter<CollectGood, BaseViewHolder> implements LoadMoreModule {

    public CollectGoodAdapter() {
        super(R.layout.collect_good_item_view);

        addChildClickViewIds(R.id.delete, R.id.itemView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CollectGood item) {
        // When spu is null nothing is bound, so a recycled row keeps the image and text of its
        // previous item.
        if (item.getSpu() != null) {
            Glide.with(getContext())
                    .load(item.getSpu().getImage())
                    .placeholder(R.color.color_dddddd)
                    .into((ImageView) holder.getView(R.id.goodImage));
            holder.setText(R.id.goodName, item.getSpu().getStore_name());

            // Product type 5 is priced in points: an integral total of 200 shows as "200积分", and
            // the unit name is read from the product instead of the spu.
            if (item.getSpu().getProduct_type() == 5) {
                holder.setText(R.id.price, item.getSpu().getProduct().getIntegral_total()+"积分");
                // The unit gets a leading slash only when a unit name exists. An empty name sets
                // empty text, so a recycled row drops its old unit.
                holder.setText(R.id.unit, !TextUtils.isEmpty(item.getSpu().getProduct().getUnit_name()) ? "/" + item.getSpu().getProduct().getUnit_name() : "");
            } else {
                holder.setText(R.id.price, "¥" + item.getSpu().getPrice());
                holder.setText(R.id.unit, !TextUtils.isEmpty(item.getSpu().getUnit_name()) ? "/" + item.getSpu().getUnit_name() : "");
            }
        }
    }

    /**
     * Returning a BaseLoadMoreModule here is how the library attaches paged loading to this
     * adapter.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
