/*
 * One delivery note of an order: the courier name and phone, the creation time, the shipping
 * storehouse and the product lines in this shipment. Unlike most of these beans, every field here
 * has a setter, so a note can be assembled on the client and passed along as one Serializable
 * object.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery note (发货单) of an order.
 */
public class OrderDeliveryInvoice implements Serializable {
    private String delivery_name;
    private String delivery_id; // 配送员电话
    private String create_time;
    /**
     * The field is spelt storeHouse here but storehouse in Order, even though both hold the same
     * StoreHouse type.
     */
    private StoreHouse storeHouse;
    /**
     * In these lines, each OrderProduct's num is the count sent in this note, while product_num is
     * the count ordered.
     */
    private List<OrderProduct> orderPostProduct;

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public StoreHouse getStoreHouse() {
        return storeHouse;
    }

    public void setStoreHouse(StoreHouse storeHouse) {
        this.storeHouse = storeHouse;
    }

    public List<OrderProduct> getOrderPostProduct() {
        return orderPostProduct;
    }

    public void setOrderPostProduct(List<OrderProduct> orderPostProduct) {
        this.orderPostProduct = orderPostProduct;
    }

    /**
     * The storehouse that ships.
     */
    public static class StoreHouse implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
