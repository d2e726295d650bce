/*
 * Binds the user's received coupons: amount, threshold, a usage-scope line, validity dates and a
 * status button. The scope depends on the nested coupon's type and names the merchant when one is
 * attached. The button's text and background follow the received coupon's status. Taps on the
 * button are reported as child clicks, and unlike the coupon-center list this adapter has no
 * paging module.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CouponReceivedCurrencyAdapter extends BaseQuickAdapter<ReceivedCoupon, BaseViewHolder> {

    public CouponReceivedCurrencyAdapter() {
        super(R.layout.coupon_received_currency_item_view);

        addChildClickViewIds(R.id.receive);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ReceivedCoupon item) {
        holder.setText(R.id.amount, StringUtils.decimalFormat(Float.parseFloat(item.getCoupon_price()), false));
        if (Float.parseFloat(item.getUse_min_price()) > 0) {
            holder.setText(R.id.threshold, "满" + StringUtils.decimalFormat(Float.parseFloat(item.getUse_min_price()), false) + "元可用");
        } else {
            holder.setText(R.id.threshold, "无门槛");
        }
        holder.setText(R.id.title, item.getCoupon_title());
        // The type is read from the nested coupon object, so that object must be non-null for
        // every item.
        holder.setGone(R.id.deliveryType, item.getCoupon().getType() != 3);
        // Types 0 and 1 fall back to generic shop wording when no merchant is attached. Type 3
        // clears the scope line, and values outside 0 to 3 leave the previous text.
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

        // Uses the same parse-and-reformat as the coupon center, but on this record's own start
        // and end times. A parse failure is printed, and the date keeps its old text.
        try {
            holder.setText(R.id.date, DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(item.getStart_time())) + "-" + DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(item.getEnd_time())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 0 gives the active "去使用" style, while 1 and 2 share the grey background and
        // differ only in label. Any other status changes neither label nor background.
        switch (item.getStatus()) {
            case 0: {
                holder.setText(R.id.receive, "去使用");
                holder.setBackgroundResource(R.id.receive, R.drawable.solid_primary_corner_30_selector);
                break;
            }
            case 1: {
                holder.setText(R.id.receive, "已使用");
                holder.setBackgroundResource(R.id.receive, R.drawable.solid_bbbbbb_corner_30_selector);
                break;
            }
            case 2: {
                holder.setText(R.id.receive, "已过期");
                holder.setBackgroundResource(R.id.receive, R.drawable.solid_bbbbbb_corner_30_selector);
                break;
            }
        }
    }
}
