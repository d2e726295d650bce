/*
 * Describes an order being placed as a tree: the top level holds order-wide prices, totals, two
 * integral flags, a sysCoupon list and merchantList. Each PlaceOrderMerchant holds its coupons and
 * goods, each PlaceOrderGood its attribute lines, and each PlaceOrderGoodAttr its cart data and
 * one PlaceOrderGoodSku. Every amount is a string and no method computes a total, so values come
 * back exactly as set. Lists and nested objects are null until their setters run.
 */
package cn.torlenia.app.bean;

import java.util.List;

public class PlaceOrderInfo {

    /**
     * system_coupon_price and sysCoupon are order-level fields separate from coupon_price and
     * coupon in each PlaceOrderMerchant. Nothing here ties one level's total to the other's.
     */
    private String system_coupon_price;
    private List<ReceivedCoupon> sysCoupon;

    public List<ReceivedCoupon> getSysCoupon() {
        return sysCoupon;
    }

    public void setSysCoupon(List<ReceivedCoupon> sysCoupon) {
        this.sysCoupon = sysCoupon;
    }

    public String getSystem_coupon_price() {
        return system_coupon_price;
    }

    public void setSystem_coupon_price(String system_coupon_price) {
        this.system_coupon_price = system_coupon_price;
    }

    /**
     * openIntegral and useIntegral are independent booleans. Neither setter reads the other, so
     * any combination can be stored, and a rule linking them has to be kept by the caller.
     */
    private boolean openIntegral;
    private boolean useIntegral;

    public boolean isUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }

    public boolean isOpenIntegral() {
        return openIntegral;
    }

    public void setOpenIntegral(boolean openIntegral) {
        this.openIntegral = openIntegral;
    }

    /**
     * order_type is the only number at this level. Prices, integral totals and even status are
     * strings here, unlike the int status of OrderInvoiceRecord.
     */
    private int order_type;
    private String order_price;
    private String total_price;
    private String order_total_integral;
    private String order_total_integral_price;
    private String order_total_give_integral;
    private String order_coupon_price;
    private String status;

    /**
     * Root of the merchant, good, attribute and sku tree. The getter returns the stored list
     * itself, so changes made through it show up in this instance.
     */
    private List<PlaceOrderMerchant> merchantList;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getOrder_total_integral() {
        return order_total_integral;
    }

    public void setOrder_total_integral(String order_total_integral) {
        this.order_total_integral = order_total_integral;
    }

    public String getOrder_total_integral_price() {
        return order_total_integral_price;
    }

    public void setOrder_total_integral_price(String order_total_integral_price) {
        this.order_total_integral_price = order_total_integral_price;
    }

    public String getOrder_total_give_integral() {
        return order_total_give_integral;
    }

    public void setOrder_total_give_integral(String order_total_give_integral) {
        this.order_total_give_integral = order_total_give_integral;
    }

    public String getOrder_coupon_price() {
        return order_coupon_price;
    }

    public void setOrder_coupon_price(String order_coupon_price) {
        this.order_coupon_price = order_coupon_price;
    }

    public List<PlaceOrderMerchant> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<PlaceOrderMerchant> merchantList) {
        this.merchantList = merchantList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * One merchant's part of the order: it inherits the MerchantSimple fields and adds a coupon
     * flag, a coupon total, a coupon list and the goods under that merchant.
     */
    public static class PlaceOrderMerchant extends MerchantSimple {
        /**
         * Stored as an int, not a boolean, so any value is accepted and returned unchanged.
         * Callers decide which values mean the merchant has a coupon.
         */
        private int hasCoupon;
        private String coupon_price;
        private List<ReceivedCoupon> coupon;
        /**
         * Goods under this merchant. Each PlaceOrderGood holds its own attrList, which is the next
         * level of the tree.
         */
        private List<PlaceOrderGood> list;

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public int getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(int hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public List<ReceivedCoupon> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<ReceivedCoupon> coupon) {
            this.coupon = coupon;
        }

        public List<PlaceOrderGood> getList() {
            return list;
        }

        public void setList(List<PlaceOrderGood> list) {
            this.list = list;
        }
    }

    /**
     * One product in the order, with display strings and a list of attribute lines. Its price is a
     * separate string from the price in each line's PlaceOrderGoodSku, and nothing keeps the two
     * equal.
     */
    public static class PlaceOrderGood {
        private String product_id;
        private String image;
        private String store_name;
        private String unit_name;
        private String price;
        private List<PlaceOrderGoodAttr> attrList;
        /**
         * delivery_way is a free string per good, so goods under the same merchant can carry
         * different values.
         */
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

        public List<PlaceOrderGoodAttr> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<PlaceOrderGoodAttr> attrList) {
            this.attrList = attrList;
        }

        public String getDelivery_way() {
            return delivery_way;
        }

        public void setDelivery_way(String delivery_way) {
            this.delivery_way = delivery_way;
        }
    }

    /**
     * One cart line for a product: it links product_id, product_attr_unique and cart_id to
     * cart_num and two prices, and holds a PlaceOrderGoodSku in goodSku.
     */
    public static class PlaceOrderGoodAttr {
        private int product_type;
        private String product_id;
        private String product_attr_unique;
        /**
         * total_price and true_price are stored as given. Nothing here derives them from cart_num
         * and the sku price, so they stay whatever the setter received.
         */
        private String total_price;
        private String cart_id;
        private int cart_num;
        private String true_price;
        private int is_new;
        private String mer_id;
        private String create_time;
        private PlaceOrderGoodSku goodSku;

        public int getOncePayCount() {
            return oncePayCount;
        }

        public void setOncePayCount(int oncePayCount) {
            this.oncePayCount = oncePayCount;
        }

        /**
         * Declared public and after its accessors, unlike every other field here, so it can also
         * be read and written directly; setOncePayCount does nothing beyond that assignment.
         */
        public int oncePayCount;

        /**
         * is_new is stored as an int with no range check.
         */
        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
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

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getProduct_attr_unique() {
            return product_attr_unique;
        }

        public void setProduct_attr_unique(String product_attr_unique) {
            this.product_attr_unique = product_attr_unique;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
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

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTrue_price() {
            return true_price;
        }

        public void setTrue_price(String true_price) {
            this.true_price = true_price;
        }

        public PlaceOrderGoodSku getGoodSku() {
            return goodSku;
        }

        public void setGoodSku(PlaceOrderGoodSku goodSku) {
            this.goodSku = goodSku;
        }
    }

    /**
     * Price and stock data for one attribute line. The two stock counts are ints while
     * start_buy_num and sku_count are strings, so those two must be parsed before they can be
     * compared with stock or cart_num.
     */
    public static class PlaceOrderGoodSku {
        private String product_id;
        private String image;
        /**
         * unique is a string key. PlaceOrderGoodAttr keeps its own product_attr_unique string, and
         * nothing here checks that the two match.
         */
        private String unique;
        private String sku;
        private String ot_price;
        private String price;
        private String start_buy_num;
        private String sku_count;
        private String shipping_price;
        /**
         * stock and real_stock are two separate counts that no method relates; both read 0 until
         * set.
         */
        private int stock;
        private int real_stock;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getReal_stock() {
            return real_stock;
        }

        public void setReal_stock(int real_stock) {
            this.real_stock = real_stock;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnique() {
            return unique;
        }

        public void setUnique(String unique) {
            this.unique = unique;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getOt_price() {
            return ot_price;
        }

        public void setOt_price(String ot_price) {
            this.ot_price = ot_price;
        }

        public String getStart_buy_num() {
            return start_buy_num;
        }

        public void setStart_buy_num(String start_buy_num) {
            this.start_buy_num = start_buy_num;
        }

        public String getSku_count() {
            return sku_count;
        }

        public void setSku_count(String sku_count) {
            this.sku_count = sku_count;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }
    }
}
