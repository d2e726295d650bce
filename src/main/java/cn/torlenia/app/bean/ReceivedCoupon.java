/*
 * Read-only data of one coupon held by the user: ids, title, prices and time range as strings, the
 * linked Coupon and MerchantSimple, and an int status. Only merchant has a setter; checked and
 * disabled have getters but nothing here assigns them.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * A coupon owned by the user. status 0 unused, 1 used, 2 expired.
 */
public class ReceivedCoupon implements Serializable {
    private String coupon_user_id;
    private String coupon_title;
    /**
     * Prices are strings, so comparing coupon_price or use_min_price with an amount needs parsing
     * first.
     */
    private String coupon_price;
    private String use_min_price;
    private Coupon coupon;
    private MerchantSimple merchant;
    private String start_time;
    private String end_time;
    private int status;
    /**
     * Set by the order check on the coupons it applies.
     */
    private boolean checked;
    /**
     * Stays false unless set when the object is created.
     */
    private boolean disabled;

    public String getCoupon_user_id() {
        return coupon_user_id;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getUse_min_price() {
        return use_min_price;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public MerchantSimple getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantSimple merchant) {
        this.merchant = merchant;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
