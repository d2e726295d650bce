/*
 * Holds a shopping cart as lists. list groups cart lines by merchant as ShoppingCarMerchant
 * entries, each with its own list of ShoppingCar lines. fail holds a second list of ShoppingCar
 * lines with no merchant grouping. Each ShoppingCar carries its product as a ShoppingCarGood, its
 * ActiveSku as a GoodValue and a reference to a ShoppingCarMerchant, so the two types nest both
 * ways. NetPlaceOrderData also reuses ShoppingCarGood for its order items.
 */
package cn.torlenia.app.bean;

import java.util.List;

public class NetShoppingCarData {


    /**
     * One cart line. cart_num is its int quantity and is_new is an int; both read 0 when never
     * set.
     */
    public static class ShoppingCar {

        private String cart_id;
        private int uid;
        private String mer_id;
        private String product_id;
        private int cart_num;
        private String create_time;
        private ShoppingCarGood product;
        private int is_new;
        /**
         * The field name starts with a capital letter. getActiveSku and setActiveSku wrap it like
         * any other field, and name-based mapping sees the name as written.
         */
        private GoodValue ActiveSku;
        /**
         * ShoppingCarMerchant holds a list of ShoppingCar, so if a line and its merchant point at
         * each other, a recursive walk over both links never ends.
         */
        private ShoppingCarMerchant merchant;
        /**
         * A primitive boolean, false until set. It is separate from membership in the outer fail
         * list, and nothing here keeps the two in step.
         */
        private boolean isFail;

        public boolean isFail() {
            return isFail;
        }

        public void setFail(boolean fail) {
            isFail = fail;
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

        public ShoppingCarGood getProduct() {
            return product;
        }

        public void setProduct(ShoppingCarGood product) {
            this.product = product;
        }

        public GoodValue getActiveSku() {
            return ActiveSku;
        }

        public void setActiveSku(GoodValue activeSku) {
            this.ActiveSku = activeSku;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public ShoppingCarMerchant getMerchant() {
            return merchant;
        }

        public void setMerchant(ShoppingCarMerchant merchant) {
            this.merchant = merchant;
        }
    }

    /**
     * A merchant group of cart lines built on MerchantSimple's fields; hasCoupon is an int and
     * list is null until set.
     */
    public static class ShoppingCarMerchant extends MerchantSimple {
        private int hasCoupon;
        private List<ShoppingCar> list;

        public int getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(int hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public List<ShoppingCar> getList() {
            return list;
        }

        public void setList(List<ShoppingCar> list) {
            this.list = list;
        }
    }

    /**
     * Product details for a cart line, also reused as PlaceOrderGood.product. seckillActive and
     * productGroup share the type Good.SeckillActive, so this productGroup is not the GroupBuyGood
     * held by MerchantGroupBuyGood.productGroup. Either field may be null.
     */
    public static class ShoppingCarGood {

        private Good.SeckillActive seckillActive;
        private int product_type;

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public Good.SeckillActive getSeckillActive() {
            return seckillActive;
        }

        public void setSeckillActive(Good.SeckillActive seckillActive) {
            this.seckillActive = seckillActive;
        }

        private Good.SeckillActive productGroup;

        public Good.SeckillActive getProductGroup() {
            return productGroup;
        }

        public void setProductGroup(Good.SeckillActive productGroup) {
            this.productGroup = productGroup;
        }

        private String product_id;
        private String image;
        private String store_name;
        private String unit_name;
        /**
         * price and delivery_way are Strings kept exactly as given, with no parsing.
         */
        private String price;
        private String delivery_way;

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

        public String getDelivery_way() {
            return delivery_way;
        }

        public void setDelivery_way(String delivery_way) {
            this.delivery_way = delivery_way;
        }
    }


    private List<ShoppingCarMerchant> list;
    /**
     * A flat list, unlike list, so code reading it gets no merchant grouping. This setFail takes a
     * list, while ShoppingCar.setFail takes a boolean.
     */
    private List<ShoppingCar> fail;

    public List<ShoppingCarMerchant> getList() {
        return list;
    }

    public void setList(List<ShoppingCarMerchant> list) {
        this.list = list;
    }

    public List<ShoppingCar> getFail() {
        return fail;
    }

    public void setFail(List<ShoppingCar> fail) {
        this.fail = fail;
    }
}
