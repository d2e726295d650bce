/*
 * Renders one card per merchant in an order: shop name, a count and price summary, a total, a
 * remark box, a coupon row, and a nested product list built with PlaceOrderGoodAdapter. Quantity
 * taps climb through the nested adapters, each adding its own position, so OnOperateClickListener
 * gets merchant, product and SKU positions. Coupon-row taps arrive as onChooseCouponClick with the
 * merchant position. orderType, set through setOrderType, drives the price labels and shipping
 * wording here and in the nested adapters, and hides the coupon row unless it is 0.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.PlaceOrderInfo;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class PlaceOrderMerchantAdapter extends BaseQuickAdapter<PlaceOrderInfo.PlaceOrderMerchant, PlaceOrderMerchantAdapter.ViewHolder> {

    private OnOperateClickListener onOperateClickListener;
    /**
     * Stays 0 until setOrderType is called, so the coupon row is shown by default.
     */
    private int orderType;
    /**
     * Each shop's remark by merchant id. An order check rebinds every row, and a row's view may
     * then show another shop, so the typed text is kept here and put back in its own row.
     */
    private final Map<String, String> remarks = new HashMap<>();

    public PlaceOrderMerchantAdapter() {
        super(R.layout.place_order_merchant_item_view);
        addChildClickViewIds(R.id.couponView);
        // Forwards only couponView taps, and only when a listener is set. The position is the
        // tapped card's adapter position.
        setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.couponView && onOperateClickListener != null)
                onOperateClickListener.onChooseCouponClick(position);
        });
    }

    @Override
    protected void convert(ViewHolder holder, PlaceOrderInfo.PlaceOrderMerchant item) {
        // The coupon divider and coupon row appear only for order type 0.
        holder.setGone(R.id.couponLine, orderType != 0);
        holder.setGone(R.id.couponView, orderType != 0);
        holder.setText(R.id.merchantName, item.getMer_name());
        holder.setText(R.id.merchantOrderDesc, getOrderDesc(item));
        holder.setText(R.id.merchantOrderTotal, getOrderTotal(item));
        // The previous watcher must come off before setText. Otherwise restoring this shop's text
        // would fire the old watcher and store it under the merchant id the view showed before.
        if (holder.remarkWatcher != null) {
            holder.remark.removeTextChangedListener(holder.remarkWatcher);
        }
        // A merchant with no stored remark gets null here, which leaves the box empty.
        holder.remark.setText(remarks.get(item.getMer_id()));
        // The new watcher captures this item's merchant id. It is added only after setText, so the
        // restore itself is not recorded.
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the stored remark, and clearing the box stores an empty
                // string.
                remarks.put(item.getMer_id(), s.toString());
            }
        };
        holder.remark.addTextChangedListener(holder.remarkWatcher);

        // The nested product list and its adapter are rebuilt on every bind of the card.
        holder.placeOrderGoodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        PlaceOrderGoodAdapter placeOrderGoodAdapter = new PlaceOrderGoodAdapter(orderType);
        placeOrderGoodAdapter.addData(item.getList());
        placeOrderGoodAdapter.setOnOperateClickListener(new PlaceOrderGoodAdapter.OnOperateClickListener() {
            @Override
            public void onLessClick(int position, int childPosition) {
                if (onOperateClickListener != null)
                    onOperateClickListener.onLessClick(holder.getBindingAdapterPosition(), position, childPosition);
            }

            @Override
            public void onAddClick(int position, int childPosition) {
                if (onOperateClickListener != null)
                    onOperateClickListener.onAddClick(holder.getBindingAdapterPosition(), position, childPosition);
            }
        });
        holder.placeOrderGoodRv.setAdapter(placeOrderGoodAdapter);

        // Coupon row text: with no coupons, or all disabled, it shows the grey "none available"
        // text. Otherwise the first checked coupon shows as a red "-¥price", and with none checked
        // it shows the full list size. For example, 3 coupons with 1 disabled and none checked
        // gives "3张可用优惠券".
        if (ListUtils.isListNotEmpty(item.getCoupon())) {
            int disableCount = 0;
            for (int i = 0; i < item.getCoupon().size(); i++) {
                if (item.getCoupon().get(i).isDisabled())
                    disableCount += 1;
            }

            // disableCount equals the list size only when every coupon is disabled.
            if (disableCount != item.getCoupon().size()) {
                ReceivedCoupon enableCoupon = null;
                // The checked flag comes from the coupon items themselves, not from any selection
                // kept in this adapter, and the first checked one wins.
                for (int i = 0; i < item.getCoupon().size(); i++) {
                    if (item.getCoupon().get(i).isChecked()) {
                        enableCoupon = item.getCoupon().get(i);
                        break;
                    }
                }
                if (enableCoupon != null) {
                    holder.setText(R.id.couponPrice, "-¥" + enableCoupon.getCoupon_price());
                    holder.setTextColor(R.id.couponPrice, ContextCompat.getColor(getContext(), R.color.color_f93634));
                } else {
                    holder.setText(R.id.couponPrice, item.getCoupon().size() + "张可用优惠券");
                    holder.setTextColor(R.id.couponPrice, ContextCompat.getColor(getContext(), R.color.color_999999));
                }
            } else {
                holder.setText(R.id.couponPrice, "暂无优惠券可用");//已禁用
                holder.setTextColor(R.id.couponPrice, ContextCompat.getColor(getContext(), R.color.color_999999));
            }
        } else {
            holder.setText(R.id.couponPrice, "暂无优惠券可用");
            holder.setTextColor(R.id.couponPrice, ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * Sums over every product and SKU. Groups are the sum of cart_num, units the sum of cart_num ×
     * sku_count, price the sum of cart_num × ot_price, and shipping the sum of cart_num ×
     * shipping_price, with null counting as 0. For example, cart_num 2, sku_count "6", ot_price
     * "10.5" and shipping "3" give 2 groups, 12 units, ¥21 and ¥6.
     */
    private SpannableStringBuilder getOrderDesc(PlaceOrderInfo.PlaceOrderMerchant item) {
        int goodNumber = 0, unitNumber = 0;
        int start;
        float totalOriginPrice = 0f;
        float totalShippingPrice = 0f;
        for (int i = 0; i < item.getList().size(); i++) {
            for (int j = 0; j < item.getList().get(i).getAttrList().size(); j++) {
                PlaceOrderInfo.PlaceOrderGoodAttr placeOrderGoodAttr = item.getList().get(i).getAttrList().get(j);
                goodNumber += placeOrderGoodAttr.getCart_num();
                unitNumber += placeOrderGoodAttr.getCart_num() * Integer.parseInt(placeOrderGoodAttr.getGoodSku().getSku_count());
                totalOriginPrice += (placeOrderGoodAttr.getCart_num() * Float.parseFloat(placeOrderGoodAttr.getGoodSku().getOt_price()));
                //默认邮费0
                if (placeOrderGoodAttr.getGoodSku().getShipping_price() != null) {
                    totalShippingPrice += (placeOrderGoodAttr.getCart_num() * Float.parseFloat(placeOrderGoodAttr.getGoodSku().getShipping_price()));
                }
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("商品共计").append(String.valueOf(goodNumber)).append("组").append(String.valueOf(unitNumber));
        // Type 4 gets the group-buy label, 1 the flash-sale label, and anything else the
        // product-price label.
        if (orderType == 4) {
            spannableStringBuilder.append("个，拼团价：");
        } else if (orderType == 1) {
            spannableStringBuilder.append("个，抢购价：");
        } else {
            spannableStringBuilder.append("个，产品价：");
        }
        start = spannableStringBuilder.length();
        spannableStringBuilder.append("¥").append(StringUtils.decimalFormat(totalOriginPrice, true));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("，运费：");
        // Only type 0 shows the summed shipping amount. Every other type, 6 included, shows the
        // free-shipping text.
        if (orderType == 0) {
            start = spannableStringBuilder.length();
            spannableStringBuilder.append("¥").append(StringUtils.decimalFormat(totalShippingPrice, true));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            start = spannableStringBuilder.length();
            spannableStringBuilder.append("包邮");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_111111)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Total is the sum of cart_num × price (the SKU sale price, not ot_price). No shipping or
     * coupon amount is added or subtracted. For example, 2 × "9.9" gives ¥19.8 before formatting.
     */
    private SpannableStringBuilder getOrderTotal(PlaceOrderInfo.PlaceOrderMerchant item) {
        int start;
        float totalPrice = 0f;
        for (int i = 0; i < item.getList().size(); i++) {
            for (int j = 0; j < item.getList().get(i).getAttrList().size(); j++) {
                PlaceOrderInfo.PlaceOrderGoodAttr placeOrderGoodAttr = item.getList().get(i).getAttrList().get(j);
                totalPrice += (placeOrderGoodAttr.getCart_num() * Float.parseFloat(placeOrderGoodAttr.getGoodSku().getPrice()));
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("合计：");
        start = spannableStringBuilder.length();
        spannableStringBuilder.append("¥").append(StringUtils.decimalFormat(totalPrice, true));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Rebinds every card so coupon-row visibility, labels and the rebuilt nested adapters all pick
     * up the new type.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    public interface OnOperateClickListener {
        /**
         * Arguments are the merchant, product and SKU positions, in that order.
         */
        void onLessClick(int position, int childPosition, int childPosition2);

        void onAddClick(int position, int childPosition, int childPosition2);

        void onChooseCouponClick(int position);
    }

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView placeOrderGoodRv;
        TextView merchantOrderDesc, merchantOrderTotal;
        EditText remark;
        /**
         * Holds the watcher now attached to remark, so the next bind of this holder can detach it.
         */
        TextWatcher remarkWatcher;

        public ViewHolder(View view) {
            super(view);
            remark = getView(R.id.remark);
            placeOrderGoodRv = getView(R.id.placeOrderGoodRv);
            merchantOrderDesc = getView(R.id.merchantOrderDesc);
            merchantOrderTotal = getView(R.id.merchantOrderTotal);
            // Adds a 0.5dp grey divider between products, inset 15dp on both sides, once per
            // holder. The cast requires the view's context to be an Activity.
            placeOrderGoodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext()).color(ContextCompat.getColor(view.getContext(), R.color.color_dddddd)).thickness((int) view.getContext().getResources().getDimension(R.dimen.dp_0_5)).paddingStart((int) view.getContext().getResources().getDimension(R.dimen.dp_15)).paddingEnd((int) view.getContext().getResources().getDimension(R.dimen.dp_15)).build());
        }
    }
}
