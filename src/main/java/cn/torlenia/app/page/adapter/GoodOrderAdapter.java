/*
 * Binds one order per row of a paged order list: merchant, time, an optional type badge, a nested
 * list of the order's products, a price line, and a status label with a set of action buttons
 * chosen from the order status. The nested product list is rebuilt on every bind. Taps on its rows
 * are re-reported to the host as a child click on this row's itemView. The action buttons reach
 * the host through the base adapter's child-click listener, so the host tells actions apart by
 * view id. Further pages load through the load-more module this adapter supplies.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodOrderAdapter extends BaseQuickAdapter<Order, GoodOrderAdapter.ViewHolder> implements LoadMoreModule {

    public GoodOrderAdapter() {
        super(R.layout.good_order_item_view);
        // Taps on each id listed here are forwarded by the base adapter to the item-child-click
        // listener; a button added to the layout but not listed here produces no callback.
        addChildClickViewIds(R.id.itemView, R.id.merchantNameView, R.id.refund, R.id.cancel, R.id.delete, R.id.feedback, R.id.invoice, R.id.receiveOrder, R.id.comment);
    }

    @Override
    protected void convert(ViewHolder holder, Order item) {
        holder.setText(R.id.merchantName, item.getMerchant().getMer_name());
        holder.setText(R.id.oderTime, item.getCreate_time());
        // Only order types 1 and 6 get a badge image; any other type hides the badge view, which
        // also clears a badge left over from a recycled row.
        if (item.getOrder_type() == 1) {
            holder.setVisible(R.id.orderType, true);
            holder.setImageResource(R.id.orderType, R.mipmap.ic_order_type_seckill);
        } else if (item.getOrder_type() == 6) {
            holder.setVisible(R.id.orderType, true);
            holder.setImageResource(R.id.orderType, R.mipmap.ic_order_type_discount_price);
        } else {
            holder.setVisible(R.id.orderType, false);
        }
        // A fresh layout manager and product adapter are created on every bind, so the nested list
        // never shows the products of the order this holder displayed before.
        holder.goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodOrderSkuAdapter goodOrderSkuAdapter = new GoodOrderSkuAdapter();
        // A tap on a product row becomes a child click on the outer itemView, carrying the outer
        // row's position, so the host handles it the same way as a tap on the order card itself.
        goodOrderSkuAdapter.setOnItemClickListener((adapter, view1, position1) -> {
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(this, holder.getView(R.id.itemView), holder.getBindingAdapterPosition());
            }
        });
        goodOrderSkuAdapter.addData(item.getOrderProduct());
        holder.goodRv.setAdapter(goodOrderSkuAdapter);


        // The paid amount is left off this string and shown in the separate realPay view; for
        // example, total 100 and discount 10 read as total ¥100, discount ¥10, paid ¥, followed by
        // the realPay text.
        holder.setText(R.id.priceDesc, "总价¥" + item.getTotal_price() + "，优惠¥" + item.getCoupon_price() + "，" + "实付¥");
        holder.setText(R.id.realPay, item.getPay_price());

        // Each case sets the status text and the visibility of all nine action views, because a
        // recycled holder would otherwise keep the buttons of its previous order; a status with no
        // case here leaves both as they were.
        switch (item.getStatus()) {
            case -1://退款/售后
                // Order type 4 shows the group-buy-failed label instead of the refunded one; the
                // button set is the same either way, with only delete visible.
                if (item.getOrder_type() == 4) {
                    holder.setText(R.id.status, "拼团失败");
                } else {
                    holder.setText(R.id.status, "已退款");
                }
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.refund, true);
                holder.setGone(R.id.cancel, true);
                holder.setGone(R.id.delete, false);
                holder.setGone(R.id.feedback, true);
                holder.setGone(R.id.invoice, true);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                break;
            case 0:
                // With sys_status 1, the operation row and its divider are both hidden; otherwise
                // the row shows exactly one of cancel or refund.
                if (item.getSys_status() == 1) {
                    holder.setText(R.id.status, "待发货");
                    holder.setGone(R.id.operateViewLine, true);
                    holder.setGone(R.id.operateView, true);
                    holder.setGone(R.id.refund, true);
                    holder.setGone(R.id.cancel, true);
                } else {
                    holder.setText(R.id.status, "待确认");
                    holder.setGone(R.id.operateViewLine, false);
                    holder.setGone(R.id.operateView, false);
                    // Pay type 7 gets cancel in place of refund, and every other pay type gets
                    // refund; status 9 repeats the same choice.
                    if (item.getPay_type() == 7) {
                        holder.setGone(R.id.cancel, false);
                        holder.setGone(R.id.refund, true);
                    } else {
                        holder.setGone(R.id.refund, false);
                        holder.setGone(R.id.cancel, true);
                    }
                }

                holder.setGone(R.id.delete, true);
                holder.setGone(R.id.feedback, true);
                holder.setGone(R.id.invoice, true);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                break;
            case 1://待收货
                holder.setText(R.id.status, "待收货");
                // Feedback and invoice stay visible for statuses 1 to 4 alike; status 1 alone adds
                // the confirm-receipt button, and status 2 alone adds comment.
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.refund, true);
                holder.setGone(R.id.cancel, true);
                holder.setGone(R.id.delete, true);
                holder.setGone(R.id.feedback, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, false);
                holder.setGone(R.id.comment, true);
                break;
            case 2://待评价
                holder.setText(R.id.status, "待评价");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.refund, true);
                holder.setGone(R.id.cancel, true);
                holder.setGone(R.id.delete, true);
                holder.setGone(R.id.feedback, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, false);
                break;
            case 3://已完成
                holder.setText(R.id.status, "已完成");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.refund, true);
                holder.setGone(R.id.cancel, true);
                holder.setGone(R.id.delete, false);
                holder.setGone(R.id.feedback, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                break;
            case 4://部分发货

                holder.setText(R.id.status, "部分发货");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.refund, true);
                holder.setGone(R.id.cancel, true);
                holder.setGone(R.id.delete, true);
                holder.setGone(R.id.feedback, false);
                holder.setGone(R.id.invoice, false);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                break;
            case 5://已取消

                if (item.getOrder_type() == 4) {
                    holder.setText(R.id.status, "拼团失败");
                } else {
                    holder.setText(R.id.status, "已取消");
                }

                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.refund, true);
                holder.setGone(R.id.cancel, true);
                holder.setGone(R.id.delete, false);
                holder.setGone(R.id.feedback, true);
                holder.setGone(R.id.invoice, true);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                break;
            case 9://拼团中
                holder.setText(R.id.status, "拼团中");
                holder.setGone(R.id.operateViewLine, false);
                holder.setGone(R.id.operateView, false);
                if (item.getPay_type() == 7) {
                    holder.setGone(R.id.cancel, false);
                    holder.setGone(R.id.refund, true);
                } else {
                    holder.setGone(R.id.cancel, true);
                    holder.setGone(R.id.refund, false);
                }
                holder.setGone(R.id.delete, true);
                holder.setGone(R.id.feedback, true);
                holder.setGone(R.id.invoice, true);
                holder.setGone(R.id.receiveOrder, true);
                holder.setGone(R.id.comment, true);
                break;
        }
    }

    /**
     * Because this adapter implements LoadMoreModule, the base adapter asks this method for its
     * load-more module, and the library's default module is returned unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Holds the nested product list. The spacing decoration is added once here rather than in
     * convert, because every addItemDecoration call stacks another gap.
     */
    public static class ViewHolder extends BaseViewHolder {
        RecyclerView goodRv;

        public ViewHolder(View view) {
            super(view);
            goodRv = view.findViewById(R.id.goodRv);
            // The view's context is cast to Activity, so the list must be inflated in an Activity;
            // the decoration draws transparent 15dp gaps before the first product, between
            // products and after the last.
            goodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext()).
                    color(Color.TRANSPARENT).thickness((int) view.getContext().getResources().getDimension(R.dimen.dp_15)).
                    firstLineVisible(true).lastLineVisible(true).build());
        }
    }
}
