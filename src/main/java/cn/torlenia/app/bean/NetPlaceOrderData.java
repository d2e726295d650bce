/*
 * Holds the data for placing an order, nested from the whole order down to each item. The top
 * level keeps system coupons, order totals, integral figures and a list of PlaceOrderMerchant.
 * Each merchant entry holds its own coupons, an Order with its coupon_price, and a list of
 * PlaceOrderGood. Each good points to a NetShoppingCarData.ShoppingCarGood for product details and
 * a PlaceOrderGoodAttr for its SKU record. Every price and integral amount is a String, so callers
 * parse amounts before doing arithmetic; no member computes or checks anything.
 */
package cn.torlenia.app.bean;

import java.util.List;

public class NetPlaceOrderData {

    /**
     * One SKU record of a product. stock and real_stock are separate ints with no relation
     * enforced between them. start_buy_num and sku_count are Strings, so comparing a quantity
     * against them needs a parse first.
     */
    public static class PlaceOrderGoodAttr {
        private String image;
        private String product_id;
        private int stock;
        private int real_stock;
        /**
         * This unique value and PlaceOrderGood.product_attr_unique are both Strings, so an item
         * can be matched to its attribute record by comparing them. Nothing here checks that they
         * agree.
         */
        private String unique;
        private String sku;
        private String start_buy_num;
        private String sku_count;
        /**
         * Kept as raw Strings, so callers must parse them, and a null or malformed value fails at
         * that point.
         */
        private String price;
        private String ot_price;
        private String shipping_price;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOt_price() {
            return ot_price;
        }

        public void setOt_price(String ot_price) {
            this.ot_price = ot_price;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }
    }

    /**
     * One line of the order, where cart_num is an int but total_price and true_price are Strings.
     * Checking 2 items at "9.90" against a total of "19.80" therefore needs parsing first, and
     * nothing here recomputes either total.
     */
    public static class PlaceOrderGood {
        private String cart_id;
        private int uid;
        private int is_new;
        private String mer_id;
        private int product_type;
        private String product_id;
        private String product_attr_unique;
        private int cart_num;
        private String create_time;
        private String total_price;
        private String true_price;

        /**
         * Reuses the shopping-cart product type, so any field added to
         * NetShoppingCarData.ShoppingCarGood also appears here.
         */
        private NetShoppingCarData.ShoppingCarGood product;
        /**
         * Null when no attribute record was set; check it before reading its fields.
         */
        private PlaceOrderGoodAttr productAttr;

        public String getCart_id() {
            return cart_id;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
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

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_attr_unique() {
            return product_attr_unique;
        }

        public void setProduct_attr_unique(String product_attr_unique) {
            this.product_attr_unique = product_attr_unique;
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

        public NetShoppingCarData.ShoppingCarGood getProduct() {
            return product;
        }

        public void setProduct(NetShoppingCarData.ShoppingCarGood product) {
            this.product = product;
        }

        public PlaceOrderGoodAttr getProductAttr() {
            return productAttr;
        }

        public void setProductAttr(PlaceOrderGoodAttr productAttr) {
            this.productAttr = productAttr;
        }
    }

    /**
     * Holds only a coupon_price String. It is a different type from the top-level order list,
     * which holds PlaceOrderMerchant entries despite the shared name.
     */
    public static class Order {
        private String coupon_price;

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }
    }

    /**
     * One merchant's share of the order, built on MerchantSimple's fields. hasCoupon is an int,
     * not a boolean, and nothing here keeps it in step with the coupon list.
     */
    public static class PlaceOrderMerchant extends MerchantSimple {
        private int hasCoupon;

        private List<ReceivedCoupon> coupon;

        private Order order;
        /**
         * Null until set, so code iterating a merchant's items must treat a missing list apart
         * from an empty one.
         */
        private List<PlaceOrderGood> list;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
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
     * System coupons are kept apart from each merchant's coupon list. system_coupon_price is a
     * separate String and is not derived from this list.
     */
    private List<ReceivedCoupon> sysCoupon;
    private String system_coupon_price;
    private int order_type;
    private String order_price;
    private String total_price;
    private String order_total_integral;
    private String order_total_integral_price;
    private String order_total_give_integral;
    private String order_coupon_price;
    /**
     * A String here, unlike the int status fields on the other beans, so it is compared as text.
     */
    private String status;
    /**
     * Two separate primitive booleans, both false until set; nothing here ties one to the other.
     */
    private boolean openIntegral;
    private boolean useIntegral;
    /**
     * Named order but holds PlaceOrderMerchant entries. Its only link to the nested Order class is
     * that each entry carries one.
     */
    private List<PlaceOrderMerchant> order;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isOpenIntegral() {
        return openIntegral;
    }

    public void setOpenIntegral(boolean openIntegral) {
        this.openIntegral = openIntegral;
    }

    public boolean isUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }

    public List<PlaceOrderMerchant> getOrder() {
        return order;
    }

    public void setOrder(List<PlaceOrderMerchant> order) {
        this.order = order;
    }
}
