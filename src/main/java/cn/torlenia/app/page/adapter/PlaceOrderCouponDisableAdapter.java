/*
 * Binds a ReceivedCoupon into a coupon row showing the amount, the spending threshold, the title,
 * a scope line chosen by coupon type, and the validity period. The adapter registers no click
 * handling, and all amounts and times arrive as strings that are parsed during binding.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlaceOrderCouponDisableAdapter extends BaseQuickAdapter<ReceivedCoupon, BaseViewHolder> {
    public PlaceOrderCouponDisableAdapter() {
        super(R.layout.place_order_coupon_disable_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceivedCoupon temp) {
        // coupon_price is parsed as a float before formatting, so a non-numeric value throws
        // NumberFormatException during the bind.
        holder.setText(R.id.amount, StringUtils.decimalFormat(Float.parseFloat(temp.getCoupon_price()), false));
        // A minimum spend above zero produces a "满…元可用" label; a value of "0" shows the
        // no-threshold text instead.
        if (Float.parseFloat(temp.getUse_min_price()) > 0) {
            holder.setText(R.id.threshold, "满" + StringUtils.decimalFormat(Float.parseFloat(temp.getUse_min_price()), false) + "元可用");
        } else {
            holder.setText(R.id.threshold, "无门槛");
        }
        holder.setText(R.id.title, temp.getCoupon_title());
        // deliveryType is visible only for type 3, which is also the one type whose scope text is
        // blanked.
        holder.setGone(R.id.deliveryType, temp.getCoupon().getType() != 3);
        // Types 0 (whole shop) and 1 (some of the shop's products) name the merchant when one is
        // present and otherwise fall back to a generic wording. Type 2 is platform-wide.
        switch (temp.getCoupon().getType()) {
            case 0:
                if (temp.getMerchant() != null) {
                    holder.setText(R.id.type, "仅限" + temp.getMerchant().getMer_name() + "店铺可用");
                } else {
                    holder.setText(R.id.type, "仅限指定店铺可用");
                }
                break;
            case 1:
                if (temp.getMerchant() != null) {
                    holder.setText(R.id.type, "仅限" + temp.getMerchant().getMer_name() + "店铺部分商品可用");
                } else {
                    holder.setText(R.id.type, "仅限指定店铺部分商品可用");
                }
                break;
            case 2:
                holder.setText(R.id.type, "全平台通用");
                break;
            case 3:
                holder.setText(R.id.type, "");
                break;
        }
        try {
            // Both times are parsed with the seconds pattern and printed with yyyyMMdd1Df, joined
            // by "-". Any exception is printed, and the date text is not set in that bind.
            holder.setText(R.id.date, DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(temp.getStart_time())) + "-" + DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(temp.getEnd_time())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
