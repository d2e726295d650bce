/*
 * Mutable holder of the values for one add-to-cart request: six fields, each with a plain getter
 * and setter and no validation or derived state. Unset ints stay at Java's default of 0, which
 * matches the stated defaults for is_new and product_type and also leaves cart_num at 0. Unset
 * strings stay null, so callers must set product_id and any group-buying ID themselves.
 */
package cn.torlenia.app.network.params;

public class AddShoppingCarGoodParam {
    /**
     * 团购ID 只在团购商品才需要传递
     */
    private String group_buying_id;
    /**
     * 是否第一次选择该商品 默认为0
     */
    private int is_new;
    /**
     * Identifier of the product being added; nothing here checks it, so a null value passes
     * through unchanged.
     */
    private String product_id;
    /**
     * 商品类别，0普通商品，1拼团商品,默认为0
     */
    private int product_type;
    /**
     * 商品数量
     */
    private int cart_num;

    private String product_attr_unique;

    public String getGroup_buying_id() {
        return group_buying_id;
    }

    public void setGroup_buying_id(String group_buying_id) {
        this.group_buying_id = group_buying_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public String getProduct_attr_unique() {
        return product_attr_unique;
    }

    public void setProduct_attr_unique(String product_attr_unique) {
        this.product_attr_unique = product_attr_unique;
    }
}
