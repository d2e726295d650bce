/*
 * Binds points-paid orders into a list that can load more rows, each row holding a nested list of
 * that order's products. convert writes the order number and points cost, fills a new product
 * adapter for the row's nested RecyclerView, and uses the numeric status to pick the status label
 * and which action buttons show. A tap on a product is passed on as a child click on the row's
 * itemView, so one child-click listener handles both row and product taps. The nested list's
 * spacing is set once per ViewHolder.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IntegralOrderAdapter extends BaseQuickAdapter<Order, IntegralOrderAdapter.ViewHolder> implements LoadMoreModule {
    public IntegralOrderAdapter() {
        super(R.layout.integral_order_item_view);
        // These ids go to the adapter's child-click listener, which tells them apart by view id;
        // product taps arrive with the itemView id.
        addChildClickViewIds(R.id.itemView, R.id.delete, R.id.invoice, R.id.receiveOrder, R.id.comment);
    }
    @Override
    protected void convert(ViewHolder holder, Order goodOrder) {
        holder.setText(R.id.orderSn, "订单编号:" + goodOrder.getOrder_sn());
        // A new layout manager and product adapter are set on every bind, so a recycled row never
        // keeps the previous order's products.
        holder.goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodOrderSkuAdapter goodOrderAdapter = new GoodOrderSkuAdapter();
        goodOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getOnItemChildClickListener() != null) {
                // getBindingAdapterPosition is read when the tap happens, so the outer listener
                // gets the row's current position even after items shift.
                getOnItemChildClickListener().onItemChildClick(IntegralOrderAdapter.this, holder.getView(R.id.itemView), holder.getBindingAdapterPosition());
            }
        });
        goodOrderAdapter.addData(goodOrder.getOrderProduct());
        holder.goodRv.setAdapter(goodOrderAdapter);

        holder.setText(R.id.realPay, goodOrder.getIntegral() + "积分");
        // Only statuses 0 to 3 set the label and buttons. Status 0 hides the action bar and its
        // divider; 1 shows invoice and receiveOrder; 2 shows invoice and comment; 3 shows invoice
        // and delete.
        switch (goodOrder.getStatus()) {
            case 0:
                holder.setText(R.id.status, "待发货");
                holder.setGone(R.id.operateViewLine, true);
                holder.setGone(R.id.operateView, true);
                break;
            case 1:
                holder.setText(R.id.status, "待收货");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, false);
                holder.setGone(R.id.comment, true);
                holder.setGone(R.id.delete, true);
                break;
            case 2:
                holder.setText(R.id.status, "待评价");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, false);
                holder.setGone(R.id.delete, true);
                break;
            case 3:
                holder.setText(R.id.status, "已完成");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                holder.setGone(R.id.delete, false);
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public static class ViewHolder extends BaseViewHolder {
        RecyclerView goodRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodRv = itemView.findViewById(R.id.goodRv);
            // Added in the constructor so each holder gets the spacing once; adding it in convert
            // would stack another decoration on every rebind. The builder takes an Activity, so
            // the item's context must be one or the cast throws ClassCastException. getDimension
            // returns pixels as a float, and the cast truncates them.
            goodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) itemView.getContext())
                    .color(Color.TRANSPARENT)
                    .thickness((int) itemView.getContext().getResources().getDimension(R.dimen.dp_15))
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .build());
        }
    }
}
