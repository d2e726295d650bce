/*
 * Binds a paged list of orders for invoice selection, each row showing merchant, order time, order
 * number, a nested product list, item count, paid amount and a checkbox image driven by
 * Order.isChecked. Taps on the checkbox, the merchant name and a nested product are forwarded to
 * one OnOperateClickListener as positions, and the adapter never flips the checked flag itself.
 * getCheckedOrder scans the current data for checked orders, and getTotalPrice and
 * getCheckedOrderSn build the selection summary from its result.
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
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ApplyInvoiceOrderAdapter extends BaseQuickAdapter<Order, ApplyInvoiceOrderAdapter.ViewHolder> implements LoadMoreModule {

    /**
     * Optional callback; every dispatch checks it for null, so taps are silently dropped until it
     * is set.
     */
    private OnOperateClickListener onOperateClickListener;

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView goodRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodRv = itemView.findViewById(R.id.goodRv);
            // Added once per holder rather than in convert, so recycled rows do not stack extra
            // spacing; the item view's context must be an Activity or this cast throws.
            goodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) itemView.getContext())
                    .color(Color.TRANSPARENT)
                    .thickness((int) itemView.getContext().getResources().getDimension(R.dimen.dp_15))
                    .lastLineVisible(true)
                    .build());
        }
    }

    public ApplyInvoiceOrderAdapter() {
        super(R.layout.apply_invoice_order_item_view);
        // Only these two ids reach the child click listener below, so the switch needs no other
        // cases.
        addChildClickViewIds(R.id.merchantNameView, R.id.checkbox);
        setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.checkbox:
                    if (onOperateClickListener != null)
                        onOperateClickListener.onCheckedClick(position);
                    break;

                case R.id.merchantNameView:
                    if (onOperateClickListener != null)
                        onOperateClickListener.onMerchantClick(position);
                    break;
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Order item) {
        // The merchant name is written only when a merchant object is present.
        if (item.getMerchant() != null)
            holder.setText(R.id.merchantName, item.getMerchant().getMer_name());
        holder.setText(R.id.createDate, "下单时间：" + item.getCreate_time());
        holder.setText(R.id.orderSn, "订单编号：" + item.getOrder_sn());
        // A new layout manager and GoodOrderSkuAdapter are built on every bind, replacing whatever
        // the recycled RecyclerView held before.
        holder.goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodOrderSkuAdapter adapter = new GoodOrderSkuAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onOperateClickListener != null)
                onOperateClickListener.onGoodClick(holder.getBindingAdapterPosition(), position);
        });
        adapter.addData(item.getOrderProduct());
        holder.goodRv.setAdapter(adapter);
        // getTotalNum multiplies quantity by SKU count, so two products of 2 × "3" and 1 × "5"
        // show "共11件".
        holder.setText(R.id.orderDesc, "共" + getTotalNum(item.getOrderProduct()) + "件，合计");
        holder.setText(R.id.realPay, "¥" + item.getPay_price());

        if (item.isChecked())
            holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_checked);
        else
            holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_normal);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Products whose cart_info has no product attr add nothing; an empty list gives 0, and a
     * non-numeric sku_count makes Integer.parseInt throw NumberFormatException.
     */
    private int getTotalNum(List<OrderProduct> list) {
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCart_info().getProductAttr() != null)
                total += list.get(i).getProduct_num() * Integer.parseInt(list.get(i).getCart_info().getProductAttr().getSku_count());
        }
        return total;
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * Result keeps the order of getData(); an empty list means nothing is checked.
     */
    public List<Order> getCheckedOrder() {
        List<Order> result = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked())
                result.add(getData().get(i));
        }
        return result;
    }

    /**
     * Adds pay_price of checked orders as floats, so "12.50" and "3.20" give 15.7 before
     * StringUtils.decimalFormat formats it; with nothing checked the formatted value of 0 is
     * returned, and a non-numeric price throws.
     */
    public String getTotalPrice() {
        float price = 0;
        List<Order> list = getCheckedOrder();
        for (int i = 0; i < list.size(); i++) {
            price += Float.parseFloat(list.get(i).getPay_price());
        }
        return StringUtils.decimalFormat(price, true);
    }


    /**
     * Order numbers of the checked orders, in the same order getCheckedOrder returns them.
     */
    public List<String> getCheckedOrderSn() {
        List<String> result = new ArrayList<>();
        List<Order> list = getCheckedOrder();
        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i).getOrder_sn());
        }
        return result;
    }

    /**
     * Positions come from the adapter's item child click listener and from the tap-time binding
     * position of the row.
     */
    public interface OnOperateClickListener {

        void onCheckedClick(int order);

        void onMerchantClick(int order);

        void onGoodClick(int order, int sku);
    }
}
