/*
 * One SKU of a product: its unique key, spec text, image, price, counts and stock, plus buyCount.
 * buyCount is the only field the client changes.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * One SKU of a product. buyCount is the number the user picked.
 */
public class GoodValue implements Serializable {
    private String unique;
    private String sku;
    private String image;
    private String price;
    private String sku_count;
    private String start_buy_num;
    /**
     * stock is an int while start_buy_num and sku_count are Strings, so comparing a chosen count
     * with either of them needs parsing first.
     */
    private int stock;
    private int buyCount;

    public GoodValue() {
    }

    /**
     * The copy constructor copies every field one by one. This lets the new object take its own
     * buyCount without changing the SKU it came from; the String fields are shared, but they are
     * immutable.
     */
    public GoodValue(GoodValue other) {
        this.unique = other.unique;
        this.sku = other.sku;
        this.image = other.image;
        this.price = other.price;
        this.sku_count = other.sku_count;
        this.start_buy_num = other.start_buy_num;
        this.stock = other.stock;
        this.buyCount = other.buyCount;
    }

    public String getUnique() {
        return unique;
    }

    public String getSku() {
        return sku;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSku_count() {
        return sku_count;
    }

    public String getStart_buy_num() {
        return start_buy_num;
    }

    public int getStock() {
        return stock;
    }

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * No bounds are checked here; keeping buyCount within stock and above the start amount is up
     * to the caller.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }
}
