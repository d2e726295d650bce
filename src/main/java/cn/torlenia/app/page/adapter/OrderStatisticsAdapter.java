/*
 * Binds each Order into a row with the merchant name, creation time, order number, a nested
 * RecyclerView of its products, the total item count and the paid price. Taps on the merchant name
 * and on a nested product are both forwarded to one optional OnOperateClickListener, with the
 * outer row position and, for products, the inner index. The custom ViewHolder owns the nested
 * list and adds its spacing decoration once, when the holder is created.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderStatisticsAdapter extends BaseQuickAdapter<Order, OrderStatisticsAdapter.ViewHolder> implements LoadMoreModule {
    private OnOperateClickListener onOperateClickListener;

    public OrderStatisticsAdapter() {
        super(R.layout.order_statistics_item_view);
        addChildClickViewIds(R.id.merchantNameView);
        // The listener field is read at click time, so it can be set after construction. While it
        // is null, merchant taps are ignored.
        setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.merchantNameView) {
                if (this.onOperateClickListener != null) {
                    this.onOperateClickListener.onMerchantClick(i);
                }
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Order temp) {
        holder.setText(R.id.merchantName, temp.getMerchant().getMer_name());
        holder.setText(R.id.createDate, "下单时间：" + temp.getCreate_time());
        holder.setText(R.id.orderSn, "订单编号：" + temp.getOrder_sn());
        // Each bind creates a new layout manager and a new GoodOrderSkuAdapter, so a recycled row
        // never shows the products of its previous order.
        holder.goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodOrderSkuAdapter goodAdapter = new GoodOrderSkuAdapter();
        goodAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    if (this.onOperateClickListener != null) {
                        // getBindingAdapterPosition is read when the tap happens, so it reports
                        // the row's current outer position; i is the product's index inside the
                        // nested list.
                        this.onOperateClickListener.onGoodClick(holder.getBindingAdapterPosition(), i);
                    }
                }
        );
        goodAdapter.addData(temp.getOrderProduct());
        holder.goodRv.setAdapter(goodAdapter);
        holder.setText(R.id.orderDesc, "共" + getTotalNum(temp.getOrderProduct()) + "件，合计");
        holder.setText(R.id.realPay, "¥" + temp.getPay_price());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public interface OnOperateClickListener {
        void onMerchantClick(int position);

        void onGoodClick(int position, int childPosition);
    }

    /**
     * Adds up product_num × sku_count for every line. For example, lines (2, "1") and (1, "3")
     * give 2 + 3 = 5. A sku_count that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getTotalNum(List<OrderProduct> orderProduct) {
        int totalNum = 0;
        for (int i = 0; i < orderProduct.size(); i++) {
            totalNum += (orderProduct.get(i).getProduct_num() * Integer.parseInt(orderProduct.get(i).getCart_info().getProductAttr().getSku_count()));
        }
        return totalNum;
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * The decoration is added in the constructor rather than in convert, so repeated binds of a
     * recycled holder do not stack spacers.
     */
    public static class ViewHolder extends BaseViewHolder {
        RecyclerView goodRv;

        public ViewHolder(View itemView) {
            super(itemView);
            goodRv = itemView.findViewById(R.id.goodRv);
            // The builder needs an Activity, so rows must be inflated with an Activity context or
            // this cast fails. It adds a transparent dp_15 gap between products, and after the
            // last one as well.
            goodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) itemView.getContext())
                    .color(Color.TRANSPARENT)
                    .thickness((int) itemView.getContext().getResources().getDimension(R.dimen.dp_15))
                    .lastLineVisible(true)
                    .build());
        }
    }
}
