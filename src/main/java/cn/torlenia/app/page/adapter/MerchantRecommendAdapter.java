/*
 * Binds merchant recommendation rows: avatar, name, follower count, three scores, up to three
 * recommended goods in a nested three-column grid, and an optional remark. A tap on a nested good
 * is forwarded with that Good to the listener set through setOnMerchantGoodClickListener. A tap on
 * the itemView child goes through the base adapter's child-click mechanism. The custom ViewHolder
 * keeps the nested RecyclerView, so its spacing decoration is added once per holder rather than
 * once per bind.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.ListUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MerchantRecommendAdapter extends BaseQuickAdapter<Merchant, MerchantRecommendAdapter.ViewHolder> implements LoadMoreModule {
    public MerchantRecommendAdapter() {
        super(R.layout.merchant_recommend_item_view);
        // Registers itemView so the base adapter's child-click listener fires for it.
        addChildClickViewIds(R.id.itemView);
    }

    @Override
    protected void convert(ViewHolder holder, Merchant item) {
        Glide.with(getContext()).load(item.getMer_avatar()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.merchantAvatar));
        holder.setText(R.id.merchantName, item.getMer_name());
        holder.setText(R.id.collectCount, item.getCare_count() + "人关注");
        holder.setText(R.id.productScore, item.getProduct_score());
        holder.setText(R.id.serviceScore, item.getService_score());
        holder.setText(R.id.postageScore, item.getPostage_score());
        // A fresh layout manager and nested adapter are set on every bind, so a recycled row never
        // shows the goods of the merchant it held before.
        holder.merchantRecommendGoodRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MerchantRecommendGoodAdapter adapter = new MerchantRecommendGoodAdapter();
        if (ListUtils.isListNotEmpty(item.getRecommend())) {
            // Only the first three goods are shown, filling one grid row. For example, five goods
            // are cut to indexes 0 to 2 by subList.
            if (item.getRecommend().size() > 3) {
                adapter.addData(item.getRecommend().subList(0, 3));
            } else {
                adapter.addData(item.getRecommend());
            }
        }
        // i is the position inside the nested adapter, so the good is read from that adapter's
        // data rather than from item.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            if (onMerchantGoodClickListener != null) {
                onMerchantGoodClickListener.onGoodClick(adapter.getData().get(i));
            }
        });
        holder.merchantRecommendGoodRv.setAdapter(adapter);
        // An empty mark hides the remark view entirely, so it takes no space.
        holder.setGone(R.id.remark, TextUtils.isEmpty(item.getMark()));
        holder.setText(R.id.remark, item.getMark());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public static class ViewHolder extends BaseViewHolder {
        RecyclerView merchantRecommendGoodRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            merchantRecommendGoodRv = getView(R.id.merchantRecommendGoodRv);
            // The decoration is added once, in the constructor. Adding it in convert would stack
            // the spacing each time the holder is rebound.
            merchantRecommendGoodRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_15), false));
        }
    }

    /**
     * Stays null until it is set. The nested click handler checks it at click time, so clicks made
     * before it is set are ignored.
     */
    private OnMerchantGoodClickListener onMerchantGoodClickListener;

    public void setOnMerchantGoodClickListener(OnMerchantGoodClickListener onMerchantGoodClickListener) {
        this.onMerchantGoodClickListener = onMerchantGoodClickListener;
    }

    public interface OnMerchantGoodClickListener {
        void onGoodClick(Good good);
    }
}
