/*
 * One order, covering normal, flash-sale, group-buy, points and special-price orders through
 * order_type. It carries the merchant, the prices as strings, the buyer and address, the product
 * lines, delivery data, the group-buy end time and, for refund orders, the refund id, number,
 * price and products. status gives the stage, while sys_status and pay_type add detail to it.
 * checked is the only field that changes after parsing, as the client marks orders for an invoice.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order: goods, group-buy, points or refund order. Passed in an Intent, so Serializable.
 */
public class Order implements Serializable {
    private int order_id;
    private String order_sn;
    /**
     * mer_id gives the merchant id directly, without going through the nested merchant object.
     */
    private String mer_id;
    private MerchantSimple merchant;
    /**
     * 0 普通, 1 秒杀, 4 拼团, 5 积分, 6 特价
     */
    private int order_type;
    /**
     * -1 已退款, 0 待确认/待发货, 1 待收货, 2 待评价, 3 已完成, 4 部分发货, 5 已取消, 9 拼团中
     */
    private int status;
    /**
     * Read this together with status. Status 0 covers both waiting for confirmation and waiting
     * for shipping, and sys_status 1 marks the waiting-for-shipping case.
     */
    private int sys_status; // 1 待发货
    private int pay_type; // 1 微信, 4 支付宝, 7 货到付款
    /**
     * Amounts stay strings as received, so any sum or comparison needs parsing first. Each one is
     * null when the data omits it.
     */
    private String total_price;
    private String coupon_price;
    private String pay_price;
    private String create_time;
    private String real_name;
    private String user_phone;
    private String user_address;
    private String mark;
    private List<OrderProduct> orderProduct;
    /**
     * Applies to group-buy orders (order_type 4); for other types it can be null.
     */
    private GroupBuying group_buying;
    /**
     * A points amount kept as a string, relevant to points orders (order_type 5).
     */
    private String integral;
    private String delivery_name;
    private String delivery_id;
    private String send_time;
    /**
     * Reuses OrderDeliveryInvoice.StoreHouse, so a storehouse name reads the same way on an order
     * as on a delivery note.
     */
    private OrderDeliveryInvoice.StoreHouse storehouse;
    /**
     * The refund fields are filled when the order is a refund order. Otherwise refund_order_id
     * stays 0 and the refund strings and list stay null.
     */
    private int refund_order_id;
    private String refund_order_sn;
    private String refund_price;
    private String status_time;
    private List<RefundOrderProduct> refundProduct;
    /**
     * Client-side selection when applying for an invoice.
     */
    private boolean checked;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getMer_id() {
        return mer_id;
    }

    public MerchantSimple getMerchant() {
        return merchant;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getStatus() {
        return status;
    }

    public int getSys_status() {
        return sys_status;
    }

    public int getPay_type() {
        return pay_type;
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

    public String getMark() {
        return mark;
    }

    public List<OrderProduct> getOrderProduct() {
        return orderProduct;
    }

    public GroupBuying getGroup_buying() {
        return group_buying;
    }

    public String getIntegral() {
        return integral;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public String getSend_time() {
        return send_time;
    }

    public OrderDeliveryInvoice.StoreHouse getStorehouse() {
        return storehouse;
    }

    public int getRefund_order_id() {
        return refund_order_id;
    }

    public String getRefund_order_sn() {
        return refund_order_sn;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public String getStatus_time() {
        return status_time;
    }

    public List<RefundOrderProduct> getRefundProduct() {
        return refundProduct;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Client state only: it is not part of the server data, and a fresh parse brings it back to
     * false.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The group buying of a group-buy order.
     */
    public static class GroupBuying implements Serializable {
        /**
         * End instant in epoch seconds.
         */
        private long end_time;

        /**
         * end_time is in seconds, so multiply it by 1000 before comparing it with
         * System.currentTimeMillis(). For example, end_time*1000 minus now gives the milliseconds
         * left, and a value at or below 0 means the group has ended.
         */
        public long getEnd_time() {
            return end_time;
        }
    }
}
