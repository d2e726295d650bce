/*
 * Pairs an order id string with a WechatPayInfo object held in config, each exposed by a plain
 * getter and setter.
 */
package cn.torlenia.app.bean;

public class WechatSettleResult {
    private String order_id;
    private WechatPayInfo config;


    public WechatPayInfo getConfig() {
        return config;
    }

    public void setConfig(WechatPayInfo config) {
        this.config = config;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
