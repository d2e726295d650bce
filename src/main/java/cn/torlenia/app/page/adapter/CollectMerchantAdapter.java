/*
 * Binds followed merchants into rows showing the avatar, the name and a follower count, with
 * paging supplied through the load-more module.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CollectMerchantData;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Binds followed merchants with paged loading; the row and its unfollow button take child clicks.
 */
public class CollectMerchantAdapter extends BaseQuickAdapter<CollectMerchantData, BaseViewHolder> implements LoadMoreModule {

    public CollectMerchantAdapter() {
        super(R.layout.collect_merchant_item_view);

        addChildClickViewIds(R.id.itemView, R.id.collectStatus);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CollectMerchantData item) {
        // A null merchant binds nothing, so a recycled row keeps its previous avatar and text.
        if (item.getMerchant() != null) {
            Glide.with(getContext())
                    .load(item.getMerchant().getMer_avatar())
                    .placeholder(R.color.color_dddddd)
                    .into((ImageView) holder.getView(R.id.merchantAvatar));
            holder.setText(R.id.merchantName, item.getMerchant().getMer_name());
            // A care count of 12 renders as "12人关注".
            holder.setText(R.id.collectCount, item.getMerchant().getCare_count() + "人关注");
        }
    }

    /**
     * The library calls this factory to get the paging module for the adapter.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
