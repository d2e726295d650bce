/*
 * One product line of an order as parsed, plus the client's comment form for it. The product
 * itself lives two levels down in cart_info. Its Product gives the image, name, unit, points total
 * and group-buy source, and its ProductAttr gives the SKU image, prices and spec. The counts
 * separate what was ordered, what one shipment sends and what remains. commentContent, imageList
 * and score are the only writable state.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One product line of an order. commentContent, imageList and score hold the comment form.
 */
public class OrderProduct implements Serializable {
    private int order_product_id;
    private String product_id;
    private int product_type;
    /**
     * product_num is the count ordered and num the units in one shipment. remain_num is taken as
     * received, and nothing here keeps it in step with the other two.
     */
    private int product_num;
    private int num; // 本次发货数量
    private int remain_num;
    /**
     * cart_info is null when omitted, so check it before reading product or productAttr.
     */
    private CartInfo cart_info;
    private String commentContent;
    /**
     * Paths of the images picked for the comment.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * A float, so half steps from a rating control are kept. It stays 0 until setScore is called.
     */
    private float score;

    public int getOrder_product_id() {
        return order_product_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getProduct_num() {
        return product_num;
    }

    public int getNum() {
        return num;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public CartInfo getCart_info() {
        return cart_info;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Snapshot of the cart line the product was ordered from.
     */
    public static class CartInfo implements Serializable {
        private Product product;
        private ProductAttr productAttr;

        public Product getProduct() {
            return product;
        }

        public ProductAttr getProductAttr() {
            return productAttr;
        }

        public static class Product implements Serializable {
            private String image;
            private String store_name;
            private String unit_name;
            /**
             * The points total is a string, so parse it before any arithmetic.
             */
            private String integral_total;
            private ProductGroup productGroup;

            public String getImage() {
                return image;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public String getIntegral_total() {
                return integral_total;
            }

            public ProductGroup getProductGroup() {
                return productGroup;
            }
        }

        /**
         * The group buying product the line was bought from.
         */
        public static class ProductGroup implements Serializable {
            private String product_group_id;
            /**
             * The group-buy count is an int, unlike the string amounts elsewhere in the snapshot.
             */
            private int buying_count_num;

            public String getProduct_group_id() {
                return product_group_id;
            }

            public int getBuying_count_num() {
                return buying_count_num;
            }
        }

        /**
         * The chosen SKU.
         */
        public static class ProductAttr implements Serializable {
            private String image;
            /**
             * price, ot_price and shipping_price are all strings, so parse them before comparing
             * or summing.
             */
            private String price;
            private String ot_price;
            private String shipping_price;
            /**
             * sku holds the spec text and sku_count a count as a string, matching GoodValue's
             * fields of the same names.
             */
            private String sku;
            private String sku_count;

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getOt_price() {
                return ot_price;
            }

            public String getShipping_price() {
                return shipping_price;
            }

            public String getSku() {
                return sku;
            }

            public String getSku_count() {
                return sku_count;
            }
        }
    }
}
