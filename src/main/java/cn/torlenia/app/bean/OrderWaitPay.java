/*
 * An unpaid group of orders paid in one go: the group id and number, the total, coupon and pay
 * amounts, the cancel and creation times, the buyer and address, and the orders inside. The group
 * has its own amount fields alongside those of each Order in orderList.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * A group of orders paid together and not paid yet.
 */
public class OrderWaitPay {
    private int group_order_id;
    private String group_order_sn;
    /**
     * The amounts are strings as received, so parse them before any sum or comparison.
     */
    private String total_price;
    private String coupon_price;
    private String pay_price;
    /**
     * Kept as a string, so a countdown to cancel_time has to parse it first.
     */
    private String cancel_time;
    private String create_time;
    private String real_name;
    private String user_phone;
    private String user_address;
    /**
     * Each Order carries its own merchant and product lines; orderList is null when the data omits
     * it.
     */
    private List<Order> orderList;

    public int getGroup_order_id() {
        return group_order_id;
    }

    public String getGroup_order_sn() {
        return group_order_sn;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_address() {
        return user_address;
    }

    public List<Order> getOrderList() {
        return orderList;
    }
}
