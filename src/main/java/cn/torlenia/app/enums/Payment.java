/*
 * Maps payment methods to the string codes returned by getName; value performs the reverse lookup.
 */
package cn.torlenia.app.enums;

public enum Payment {

    CASH_ON_DELIVERY("shipping"), //货到付款
    ALI_PAY("alipay"), //阿里支付
    WECHAT_PAY("weixin"), //微信支付
    INTEGRAL("integral"), //积分支付
    UNKNOWN("0");

    // 获取枚举名称
    public String getName() {
        return name;
    }
    private final String name;

    Payment(String name) {
        this.name = name;
    }
    // 根据 name 返回相应的枚举实例，如果没有对应的实例则返回 UNKNOWN
    public static Payment value(String name) {
        // A switch on a null String throws NullPointerException. Any unmatched code, including
        // "0", yields UNKNOWN; for example, value("weixin") returns WECHAT_PAY.
        switch (name) {
            case "shipping":
                return CASH_ON_DELIVERY;
            case "alipay":
                return ALI_PAY;
            case "weixin":
                return WECHAT_PAY;
            case "integral":
                return INTEGRAL;
        }
        return UNKNOWN;
    }
}
