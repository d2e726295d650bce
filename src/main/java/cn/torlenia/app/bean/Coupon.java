/*
 * A coupon the user can receive: its amount, threshold, kind and validity, plus the user's receipt
 * in issue. coupon_type picks how validity is given, either as a fixed date range or as a number
 * of days. The coupon and its CouponIssue are both Serializable, so they serialize together.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * A coupon that can be received: type 0 店铺券, 1 商品券, 2 平台券, 3 运费券.
 * issue is set once the user has received it.
 */
public class Coupon implements Serializable {
    private String coupon_id;
    private String title;
    private String coupon_price;
    private String use_min_price;
    private int type;
    private int coupon_type; // 1 固定日期
    /**
     * The start and end times apply when coupon_type is 1 (fixed dates); otherwise coupon_time
     * gives the number of valid days.
     */
    private String use_start_time;
    private String use_end_time;
    private int coupon_time; // 有效天数
    private CouponIssue issue;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getUse_min_price() {
        return use_min_price;
    }

    public int getType() {
        return type;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public String getUse_start_time() {
        return use_start_time;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public int getCoupon_time() {
        return coupon_time;
    }

    public CouponIssue getIssue() {
        return issue;
    }

    /**
     * issue is the only Coupon field that can be written after parsing. Setting a non-null
     * CouponIssue is what marks the coupon as received, as the class comment describes.
     */
    public void setIssue(CouponIssue issue) {
        this.issue = issue;
    }

    /**
     * The receipt of a coupon by a user.
     */
    public static class CouponIssue implements Serializable {
        private String coupon_id;
        private int uid;
        private String create_time;

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
