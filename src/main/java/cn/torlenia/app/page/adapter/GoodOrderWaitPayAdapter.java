/*
 * Binds each unpaid group order to a row with its order number, a nested list of the products from
 * every sub-order, and a price summary. Each bind builds a fresh inner GoodOrderSkuAdapter. Taps
 * on an inner product are sent to the same item-child listener as the cancel and pay buttons.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodOrderWaitPayAdapter extends BaseQuickAdapter<OrderWaitPay, GoodOrderWaitPayAdapter.ViewHolder> implements LoadMoreModule {

    public GoodOrderWaitPayAdapter() {
        super(R.layout.good_order_wait_pay_item_view);
        // Taps on these views reach the item-child click listener together with the row's
        // position.
        addChildClickViewIds(R.id.cancel, R.id.pay, R.id.itemView);
    }

    @Override
    protected void convert(GoodOrderWaitPayAdapter.ViewHolder holder, OrderWaitPay item) {
        holder.setText(R.id.orderSn, item.getGroup_order_sn());

        holder.goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodOrderSkuAdapter adapter = new GoodOrderSkuAdapter();
        // Flattens every sub-order's products into one list, so sub-orders with 2 and 3 products
        // give five inner rows.
        List productList = new ArrayList<>();
        for (int i = 0; i < item.getOrderList().size(); i++) {
            productList.addAll(item.getOrderList().get(i).getOrderProduct());
        }

        adapter.addData(productList);
        // An inner product tap is re-sent as a tap on the outer itemView. It uses the outer
        // position read at tap time, so the host treats it like a tap on the whole order.
        adapter.setOnItemClickListener((a,view,position)->{
            if(getOnItemChildClickListener()!=null){
                getOnItemChildClickListener().onItemChildClick(this,holder.getView(R.id.itemView),holder.getBindingAdapterPosition());
            }
        });
        holder.goodRv.setAdapter(adapter);

        holder.setText(R.id.priceDesc, "总价¥" + item.getTotal_price() + "，优惠¥" + item.getCoupon_price() + "，实付¥");
        holder.setText(R.id.realPay, item.getPay_price());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView goodRv;

        public ViewHolder(View view) {
            super(view);
            goodRv = view.findViewById(R.id.goodRv);
            // The decoration is added once here because convert runs on every rebind and would
            // stack decorations. The builder needs an Activity, so the row must be inflated with
            // an Activity context.
            goodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext())
                    .color(Color.TRANSPARENT).thickness((int) view.getContext().getResources().getDimension(R.dimen.dp_15)).firstLineVisible(true).lastLineVisible(true).build());
        }
    }
}
