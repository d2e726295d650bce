/*
 * Binds coupon cards for new members: amount, spending threshold, title, a usage-scope line chosen
 * by coupon type, and a validity date range. Each parse of a string field sits in its own try
 * block. A malformed amount, threshold or date therefore only prints a stack trace and skips that
 * field, and the rest of the row is still filled.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewMemberCouponAdapter extends BaseQuickAdapter<ReceivedCoupon, BaseViewHolder> {
    public NewMemberCouponAdapter() {
        super(R.layout.new_member_coupon_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceivedCoupon item) {
        try {
            // The coupon price is parsed to a float and formatted by StringUtils.decimalFormat. A
            // non-numeric value throws, and the amount text is not set.
            holder.setText(R.id.amount, StringUtils.decimalFormat(Float.parseFloat(item.getCoupon_price()), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A minimum above zero shows the spend-threshold text built from the formatted
            // minimum. Zero or a negative minimum shows the no-threshold text.
            if (Float.parseFloat(item.getUse_min_price()) > 0) {
                holder.setText(R.id.threshold, "满" + StringUtils.decimalFormat(Float.parseFloat(item.getUse_min_price()), false) + "元可用");
            } else {
                holder.setText(R.id.threshold, "无门槛");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.title, item.getCoupon_title());
        if (item.getCoupon() != null) {
            // deliveryType is shown only for type 3 and is gone for every other type.
            holder.setGone(R.id.deliveryType, item.getCoupon().getType() != 3);
            // Types 0 and 1 name the merchant when one is attached, otherwise they fall back to
            // generic text. Type 2 is platform-wide, and type 3 clears the scope text.
            switch (item.getCoupon().getType()) {
                case 0: {
                    if (item.getMerchant() != null) {
                        holder.setText(R.id.type, "仅限" + item.getMerchant().getMer_name() + "店铺可用");
                    } else {
                        holder.setText(R.id.type, "仅限指定店铺可用");
                    }
                    break;
                }
                case 1: {
                    if (item.getMerchant() != null) {
                        holder.setText(R.id.type, "仅限" + item.getMerchant().getMer_name() + "店铺部分商品可用");
                    } else {
                        holder.setText(R.id.type, "仅限指定店铺部分商品可用");
                    }
                    break;
                }
                case 2: {
                    holder.setText(R.id.type, "全平台通用");
                    break;
                }
                case 3: {
                    holder.setText(R.id.type, "");
                    break;
                }
            }
        }
        try {
            // Start and end times are parsed with yyyyMMddHHmmssDf, re-formatted with yyyyMMdd1Df
            // and joined by a hyphen. If either fails to parse, the date text is not set.
            holder.setText(R.id.date, DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(item.getStart_time())) + "-" + DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(item.getEnd_time())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
