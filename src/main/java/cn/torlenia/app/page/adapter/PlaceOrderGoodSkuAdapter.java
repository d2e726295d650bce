/*
 * Renders one row per SKU of a product: the SKU name, a price whose label depends on orderType,
 * the pack size with unit, a line giving original price and shipping, the quantity, and the total
 * units to ship. Minus and plus buttons only report the row position through OnChildClickListener.
 * The quantity shown changes only when the data is rebound with a new cart_num.
 */
package cn.torlenia.app.page.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.PlaceOrderInfo;
import cn.torlenia.app.interfaces.OnNoFastClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlaceOrderGoodSkuAdapter extends BaseQuickAdapter<PlaceOrderInfo.PlaceOrderGoodAttr, BaseViewHolder> {

    /**
     * Unit name of the parent product, appended after pack counts.
     */
    private final String unit;
    private final int orderType;
    private OnChildClickListener onChildClickListener;

    public PlaceOrderGoodSkuAdapter(String unit, int orderType) {
        super(R.layout.place_order_good_sku_item_view);
        this.unit = unit;
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaceOrderInfo.PlaceOrderGoodAttr item) {
        holder.setText(R.id.skuName, item.getGoodSku().getSku());
        // Price label: 4 gives the group-buy label, 1 the flash-sale label, and anything else the
        // sale-price label.
        if (orderType == 4) {
            holder.setText(R.id.priceTitle, "拼团价：");
        } else if (orderType == 1) {
            holder.setText(R.id.priceTitle, "抢购价：");
        } else {
            holder.setText(R.id.priceTitle, "销售价：");
        }
        holder.setText(R.id.skuPrice, "¥" + item.getGoodSku().getPrice());
        // Pack size is "/" plus sku_count plus unit, for example sku_count "6" gives "/6" followed
        // by the unit.
        holder.setText(R.id.unit, "/" + item.getGoodSku().getSku_count() + unit);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Type 0 labels ot_price as the product price, and every other type labels it as the
        // original price.
        if (orderType == 0) {
            spannableStringBuilder.append("产品价：");
        } else {
            spannableStringBuilder.append("原价：");
        }
        // start marks where the amount begins, so only the amount, not its label, gets the dark
        // color.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("¥").append(item.getGoodSku().getOt_price());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_111111)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("    运费：");
        start = spannableStringBuilder.length();
        // Types 0 and 6 show a shipping amount, with a null shipping_price shown as "¥0". Every
        // other type shows the free-shipping text in the same color.
        if (orderType == 0 || orderType == 6) {
            spannableStringBuilder.append("¥").append(item.getGoodSku().getShipping_price() == null ? "0" : item.getGoodSku().getShipping_price());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_111111)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder.append("包邮");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_111111)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.setText(R.id.priceDesc, spannableStringBuilder);

        holder.setText(R.id.number, String.valueOf(item.getCart_num()));
        // Units to ship are cart_num × sku_count, for example 3 groups of sku_count "6" gives
        // "共3组18" plus the unit. sku_count must parse as an int.
        holder.setText(R.id.buyNumber, "共" + item.getCart_num() + "组" + (item.getCart_num() * Integer.parseInt(item.getGoodSku().getSku_count())) + unit);//发货数量

        // Listeners are set again on every bind, replacing the previous ones, so a tap fires one
        // callback for the item now in the row.
        holder.getView(R.id.less).setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The position is read at tap time so it matches the row's current place in this
                // SKU list.
                if (onChildClickListener != null)
                    onChildClickListener.onLessClick(holder.getBindingAdapterPosition());
            }
        });
        holder.getView(R.id.add).setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (onChildClickListener != null)
                    onChildClickListener.onAddClick(holder.getBindingAdapterPosition());
            }
        });
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void onLessClick(int position);

        void onAddClick(int position);
    }
}
