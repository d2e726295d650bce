/*
 * Callbacks that deliver a merchant's coupon list and confirm which position's coupon was
 * received.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Coupon;

import java.util.List;

public interface IMerchantCouponView {

    void onGetMerchantCouponSuccess(List<Coupon> couponList);
    void onReceiveCouponSuccess(int position);

}
