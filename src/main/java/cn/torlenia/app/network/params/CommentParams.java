/*
 * Request body for commenting on an order. It carries one logistics score, one service score and a
 * list of OrderProduct entries, each with a product score, text and optional picture URLs. Callers
 * fill it through setters; only productType has a getter.
 */
package cn.torlenia.app.network.params;

import java.util.List;

/**
 * Request body of an order comment; field names are the request keys.
 */
public class CommentParams {
    /**
     * 订单类型，只用于提交成功后刷新对应的订单列表
     */
    private int productType;
    /**
     * 物流服务评分
     */
    private float postage_score;
    /**
     * 服务态度评分
     */
    private float service_score;
    /**
     * 每个商品的评价
     */
    private List<OrderProduct> products;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPostage_score(float postage_score) {
        this.postage_score = postage_score;
    }

    public void setService_score(float service_score) {
        this.service_score = service_score;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this body.
     */
    public void setProducts(List<OrderProduct> products) {
        this.products = products;
    }

    /**
     * The comment on one product of the order.
     */
    public static class OrderProduct {
        private int order_product_id;
        /**
         * 商品评分
         */
        private float product_score;
        /**
         * 评价内容
         */
        private String comment;
        /**
         * 评价图片地址，没有图片时为 null
         */
        private List<String> pics;

        public void setOrder_product_id(int order_product_id) {
            this.order_product_id = order_product_id;
        }

        public void setProduct_score(float product_score) {
            this.product_score = product_score;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}
