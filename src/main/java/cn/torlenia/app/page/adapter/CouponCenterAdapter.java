/*
 * Binds coupon-center coupons into rows. Each row gets an amount and threshold formatted from
 * string prices, a label per coupon type, and a receive button whose text and background show
 * whether the user already holds the coupon. It also shows either a date range or a validity
 * length in days. Receive taps are reported as child clicks, and paging comes from the load-more
 * module.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CouponCenterAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> implements LoadMoreModule {

    public CouponCenterAdapter() {
        super(R.layout.coupon_center_item_view);

        addChildClickViewIds(R.id.receive);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Coupon item) {
        // Prices arrive as strings and are parsed to float before formatting.
        holder.setText(R.id.amount, StringUtils.decimalFormat(Float.parseFloat(item.getCoupon_price()), false));
        // A minimum price above zero shows a spend-at-least line; zero or below shows the
        // no-threshold label.
        if (Float.parseFloat(item.getUse_min_price()) > 0) {
            holder.setText(R.id.threshold, "满" + StringUtils.decimalFormat(Float.parseFloat(item.getUse_min_price()), false) + "元可用");
        } else {
            holder.setText(R.id.threshold, "无门槛");
        }
        holder.setText(R.id.title, item.getTitle());
        // Only types 0 to 3 set a label; any other value leaves whatever text a recycled row had.
        switch (item.getType()) {
            case 0:
                holder.setText(R.id.type, "店铺优惠券");
                break;
            case 1:
                holder.setText(R.id.type, "商品券");
                break;
            case 2:
                holder.setText(R.id.type, "平台券");
                break;
            case 3:
                holder.setText(R.id.type, "运费券");
                break;
        }
        // The delivery tag shows only for type 3.
        holder.setGone(R.id.deliveryType, item.getType() != 3);
        // A null issue is read as not yet received and gets the active style; any issue object
        // gets the grey received style.
        if (item.getIssue() == null) {
            holder.setText(R.id.receive, "点击领取");
            holder.setBackgroundResource(R.id.receive, R.drawable.solid_primary_corner_30_selector);
        } else {
            holder.setText(R.id.receive, "已领取");
            holder.setBackgroundResource(R.id.receive, R.drawable.solid_bbbbbb_corner_30_selector);
        }

        //coupon_type 为 1 时显示起止日期，否则显示有效天数
        if (item.getCoupon_type() == 1) {
            // Both times are parsed with the full date-time format and reformatted as dates. If
            // either fails to parse, the exception is printed and the date text stays as it was.
            try {
                holder.setText(R.id.date, DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(item.getUse_start_time())) + "-" + DateUtils.yyyyMMdd1Df.format(DateUtils.yyyyMMddHHmmssDf.parse(item.getUse_end_time())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.setText(R.id.date, "有效期：" + item.getCoupon_time() + "天");
        }
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
