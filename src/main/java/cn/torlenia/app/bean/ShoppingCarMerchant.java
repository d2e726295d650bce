/*
 * Models a shopping cart as a tree: a merchant inheriting MerchantSimple holds its goods, each
 * ShoppingCarGood holds its attribute lines, and each ShoppingCarGoodAttr holds cart data and a
 * GoodValue in ActiveSku. Each of the three levels has its own isChecked flag, and no setter
 * passes a change up or down. Any logic that selects a whole merchant or derives a merchant's
 * state from its rows must update each level itself. Prices and times are strings and counts are
 * ints, stored as set.
 */
package cn.torlenia.app.bean;

import java.util.List;

public class ShoppingCarMerchant extends MerchantSimple {

    /**
     * The field is named isChecked but its accessors are isChecked() and setChecked(), following
     * the bean rule for booleans. Mapping by field name uses isChecked, while mapping by accessor
     * uses checked.
     */
    private boolean isChecked;
    /**
     * An int rather than a boolean, like PlaceOrderMerchant.hasCoupon; any value is stored
     * unchanged.
     */
    private int hasCoupon;
    private List<ShoppingCarGood> list;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public List<ShoppingCarGood> getList() {
        return list;
    }

    public void setList(List<ShoppingCarGood> list) {
        this.list = list;
    }

    /**
     * One product in the cart, with its own list of ShoppingCarGoodAttr rows. Its mer_id is stored
     * apart from the merchant it sits under, and nothing checks that the two agree.
     */
    public static class ShoppingCarGood {
        private boolean isChecked;
        private String mer_id;
        private String product_id;
        private String image;
        private String store_name;
        private String unit_name;
        private String price;
        private List<ShoppingCarGoodAttr> list;
        private int product_type;

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getMer_id() {
            return mer_id;
        }

        public void setMer_id(String mer_id) {
            this.mer_id = mer_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<ShoppingCarGoodAttr> getList() {
            return list;
        }

        public void setList(List<ShoppingCarGoodAttr> list) {
            this.list = list;
        }
    }

    /**
     * One cart row: cart_id, uid, merchant and product ids, cart_num, create_time, the GoodValue
     * in ActiveSku, and two plain boolean flags set by callers.
     */
    public static class ShoppingCarGoodAttr {
        private String cart_id;
        private int uid;
        private String mer_id;
        private String product_id;
        private int cart_num;
        private String create_time;
        /**
         * isFail and isChecked are independent, so a row can be both failed and checked. If failed
         * rows are to be left out of a selection, the caller has to test isFail itself.
         */
        private boolean isFail;
        /**
         * The field name starts with a capital letter, so mapping by field name uses ActiveSku
         * while the accessors expose activeSku.
         */
        private GoodValue ActiveSku;
        private int is_new;
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMer_id() {
            return mer_id;
        }

        public void setMer_id(String mer_id) {
            this.mer_id = mer_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public GoodValue getActiveSku() {
            return ActiveSku;
        }

        public void setActiveSku(GoodValue activeSku) {
            ActiveSku = activeSku;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public boolean isFail() {
            return isFail;
        }

        public void setFail(boolean fail) {
            isFail = fail;
        }
    }
}
