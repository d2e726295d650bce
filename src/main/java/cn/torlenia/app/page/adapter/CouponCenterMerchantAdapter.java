/*
 * Lists coupon-center merchants. Each row holds the merchant name and a nested list of that
 * merchant's coupons drawn by CouponCenterAdapter. Taps on the enter-merchant view and on a nested
 * receive button both go to one OnOperateClickListener, the latter with both the merchant row and
 * the coupon row. The custom ViewHolder finds the nested RecyclerView and adds its spacing once
 * per holder.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.MerchantCouponData;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CouponCenterMerchantAdapter extends BaseQuickAdapter<MerchantCouponData, CouponCenterMerchantAdapter.ViewHolder> implements LoadMoreModule {

    private OnOperateClickListener onOperateClickListener;

    public CouponCenterMerchantAdapter() {
        super(R.layout.coupon_center_merchant_item_view);

        addChildClickViewIds(R.id.entryMerchant);

        // The adapter installs its own child-click listener here, so an owner calling
        // setOnItemChildClickListener would replace this routing.
        setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.entryMerchant: {
                    if (onOperateClickListener != null) {
                        onOperateClickListener.onEntryMerchantClick(position);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void convert(@NotNull ViewHolder holder, MerchantCouponData item) {
        holder.setText(R.id.merchantName, item.getMer_name());

        // Each bind puts a new layout manager and a new inner adapter on the recycled list, so the
        // coupons shown always match this item.
        holder.couponRv.setLayoutManager(new LinearLayoutManager(getContext()));
        CouponCenterAdapter couponCenterAdapter = new CouponCenterAdapter();
        couponCenterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.receive: {
                    if (onOperateClickListener != null) {
                        // The merchant index is read at tap time through
                        // getBindingAdapterPosition, while position is the coupon's index within
                        // the inner list.
                        onOperateClickListener.onReceiveCouponClick(holder.getBindingAdapterPosition(), position);
                    }
                }
            }
        });
        // Because the inner adapter is new, addData makes its list exactly this store's coupons.
        couponCenterAdapter.addData(item.getStoreCoupon());
        holder.couponRv.setAdapter(couponCenterAdapter);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * With no listener set, both call sites skip the callback, so taps do nothing.
     */
    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView couponRv;

        /**
         * The decoration is added here and not in convert so that it attaches once per holder;
         * adding it on every bind would stack the spacing. The view's context must be an Activity,
         * because the builder takes one.
         */
        public ViewHolder(@NotNull View view) {
            super(view);

            couponRv = view.findViewById(R.id.couponRv);
            couponRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext())
                    .color(Color.TRANSPARENT)
                    .thickness((int) view.getResources().getDimension(R.dimen.dp_12))
                    .lastLineVisible(true)
                    .build());
        }
    }

    public interface OnOperateClickListener {
        void onEntryMerchantClick(int position);

        void onReceiveCouponClick(int merchantPosition, int couponPosition);
    }
}
