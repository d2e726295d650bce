/*
 * Wraps a single OrderProduct in product; the getter returns null until setProduct is called.
 */
package cn.torlenia.app.bean;

public class RefundOrderProduct {

    private OrderProduct product;

    public OrderProduct getProduct() {
        return product;
    }

    public void setProduct(OrderProduct product) {
        this.product = product;
    }
}
