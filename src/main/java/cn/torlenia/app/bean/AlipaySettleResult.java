/*
 * Holds two string values, config and order_id, read and written through plain accessors with no
 * defaults or checks.
 */
package cn.torlenia.app.bean;

public class AlipaySettleResult {

    private String config;
    private String order_id;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
