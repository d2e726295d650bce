/*
 * A product review: the reviewer's avatar, nickname and level, a float rating, time, text, the SKU
 * reviewed, pictures and the merchant's reply, plus the product id and type. orderProduct links
 * the review to the order line it was written on, and that line's cart snapshot holds the product
 * image and name.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a product.
 */
public class GoodComment implements Serializable {
    private String avatar;
    private String nickname;
    private UserLevel user_level;
    /**
     * The rating is a float, so half steps such as 4.5 are kept. An absent rate stays 0.
     */
    private float rate;
    private String create_time;
    private String comment;
    private String sku;
    private List<String> pics;
    private String merchant_reply_content;
    private String product_id;
    private int product_type;
    private OrderProduct orderProduct;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public UserLevel getUser_level() {
        return user_level;
    }

    public float getRate() {
        return rate;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment() {
        return comment;
    }

    public String getSku() {
        return sku;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getMerchant_reply_content() {
        return merchant_reply_content;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public OrderProduct getOrderProduct() {
        return orderProduct;
    }
}
