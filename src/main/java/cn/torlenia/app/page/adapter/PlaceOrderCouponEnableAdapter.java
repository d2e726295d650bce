/*
 * Shows the coupons a user holds as selectable rows and keeps track of which ones are chosen. The
 * choice lives in checkCoupon. When type is 0, one coupon may be chosen for each coupon category
 * (the coupon's getType value). For any other type, a single slot under key 99 holds the only
 * choice. setCheckCoupon toggles a coupon in or out of its slot and rebinds every row, and convert
 * asks isChecked which checkbox image to draw. getCheckCoupon and getCheckCouponUserIds read the
 * chosen coupons back out.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PlaceOrderCouponEnableAdapter extends BaseQuickAdapter<ReceivedCoupon, BaseViewHolder> {

    /**
     * Chosen coupons keyed by slot: the coupon category when type is 0, otherwise MERCHANT_TYPE. A
     * key holds one coupon, so choosing another coupon for the same slot replaces the earlier one.
     */
    private final Map<Integer, ReceivedCoupon> checkCoupon = new HashMap<>();
    /**
     * Selection mode, fixed at construction: 0 means one choice per category, and any other value
     * means one choice overall.
     */
    private final int type;
    //商家端所有优惠券
    private final int MERCHANT_TYPE = 99;

    public PlaceOrderCouponEnableAdapter(int type) {
        super(R.layout.place_order_coupon_enable_item_view);
        this.type = type;
        // Registering the checkbox as a child click view makes its taps reach an item-child click
        // listener rather than the row's item click.
        addChildClickViewIds(R.id.checkbox);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceivedCoupon model) {
        holder.setText(R.id.amount, StringUtils.decimalFormat(Float.parseFloat(model.getCoupon_price()), false));
        // A minimum spend above zero shows the spend threshold, for example "100.00" gives
        // "满100元可用". Zero or less shows the no-threshold text.
        if (Float.parseFloat(model.getUse_min_price()) > 0)
            holder.setText(R.id.threshold, "满" + StringUtils.decimalFormat(Float.parseFloat(model.getUse_min_price()), false) + "元可用");
        else
            holder.setText(R.id.threshold, "无门槛");//满减门槛
        holder.setText(R.id.title, model.getCoupon_title());//标题
        // The delivery-type view is visible only for category 3 coupons.
        holder.setGone(R.id.deliveryType, model.getCoupon().getType() != 3);
        // Category picks the scope text: 0 is one shop, 1 is some of a shop's goods, 2 is
        // platform-wide and 3 is blank. Any other value leaves the view's text as it was.
        switch (model.getCoupon().getType()) {
            case 0:
                if (model.getMerchant() != null)
                    holder.setText(R.id.type, "仅限" + model.getMerchant().getMer_name() + "店铺可用");
                else
                    holder.setText(R.id.type, "仅限指定店铺可用");
                break;
            case 1:
                if (model.getMerchant() != null)
                    holder.setText(R.id.type, "仅限" + model.getMerchant().getMer_name() + "店铺部分商品可用");
                else
                    holder.setText(R.id.type, "仅限指定店铺部分商品可用");
                break;
            case 2:
                holder.setText(R.id.type, "全平台通用");
                break;
            case 3:
                holder.setText(R.id.type, "");
                break;
        }
        // Both times are parsed with the full date-time format and printed date-only.
        // requireNonNull turns a null parse into an exception, so the catch covers it too. On any
        // failure the date view keeps its previous text.
        try {
            holder.setText(R.id.date, DateUtils.yyyyMMdd1Df.format(Objects.requireNonNull(DateUtils.yyyyMMddHHmmssDf.parse(model.getStart_time()))) + "-" + DateUtils.yyyyMMdd1Df.format(Objects.requireNonNull(DateUtils.yyyyMMddHHmmssDf.parse(model.getEnd_time()))));//日期
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isChecked(model))
            holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_checked);
        else
            holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_normal);
    }

    /**
     * Looks up the coupon stored in this model's slot and compares coupon_user_id values. For
     * example, if slot 2 holds id "15", a category-2 model with id "15" is checked and one with
     * "16" is not. An empty slot gives false.
     */
    private boolean isChecked(ReceivedCoupon model) {
        if (type == 0) {
            boolean result = false;
            if (checkCoupon.get(model.getCoupon().getType()) != null)
                result = TextUtils.equals(Objects.requireNonNull(checkCoupon.get(model.getCoupon().getType())).getCoupon_user_id(), model.getCoupon_user_id());
            return result;
        } else {
            boolean result = false;
            if (checkCoupon.get(MERCHANT_TYPE) != null)
                result = TextUtils.equals(Objects.requireNonNull(checkCoupon.get(MERCHANT_TYPE)).getCoupon_user_id(), model.getCoupon_user_id());
            return result;
        }
    }

    /**
     * Toggle: if the same coupon (same coupon_user_id) already fills the slot, the slot is
     * cleared, otherwise this coupon is stored there. For example, with type 0, choosing A then B
     * (both category 1) leaves B, and tapping B again empties slot 1.
     */
    public void setCheckCoupon(ReceivedCoupon model) {
        if (type == 0) {
            if (checkCoupon.get(model.getCoupon().getType()) != null && TextUtils.equals(model.getCoupon_user_id(), Objects.requireNonNull(checkCoupon.get(model.getCoupon().getType())).getCoupon_user_id()))
                checkCoupon.remove(model.getCoupon().getType());
            else
                checkCoupon.put(model.getCoupon().getType(), model);
        } else {
            if (checkCoupon.get(MERCHANT_TYPE) != null && TextUtils.equals(model.getCoupon_user_id(), Objects.requireNonNull(checkCoupon.get(MERCHANT_TYPE)).getCoupon_user_id()))
                checkCoupon.remove(MERCHANT_TYPE);
            else
                checkCoupon.put(MERCHANT_TYPE, model);
        }
        // The whole list is rebound because a replaced coupon's row must also switch to unchecked.
        notifyDataSetChanged();
    }

    /**
     * Values come out in HashMap iteration order, not in category or tap order. The list is empty
     * when nothing is chosen.
     */
    public List<ReceivedCoupon> getCheckCoupon() {
        List<ReceivedCoupon> list = new ArrayList<>();
        for (Map.Entry<Integer, ReceivedCoupon> item : checkCoupon.entrySet()) {
            list.add(item.getValue());
        }
        return list;
    }

    public List<Integer> getCheckCouponUserIds() {
        List<Integer> result = new ArrayList<>();
        List<ReceivedCoupon> list = getCheckCoupon();
        for (int i = 0; i < list.size(); i++) {
            // Each coupon_user_id is parsed as an int, so an id that is not numeric throws
            // NumberFormatException.
            result.add(Integer.parseInt(list.get(i).getCoupon_user_id()));
        }
        return result;
    }

}
