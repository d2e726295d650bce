/*
 * Adds the store's list of Coupon objects, null until set, to the shared merchant fields.
 */
package cn.torlenia.app.bean;

import java.util.List;

public class MerchantCouponData extends MerchantSimple {
    private List<Coupon> storeCoupon;

    public List<Coupon> getStoreCoupon() {
        return storeCoupon;
    }

    public void setStoreCoupon(List<Coupon> storeCoupon) {
        this.storeCoupon = storeCoupon;
    }
}
