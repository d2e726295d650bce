/*
 * An entry of the collection or footprint list. It wraps the product summary in spu and adds a
 * history id and an update time.
 */
package cn.torlenia.app.bean;

/**
 * A collected product, or a product in the footprint list.
 */
public class CollectGood {
    private Spu spu;
    private int user_history_id;
    private String update_time;

    public Spu getSpu() {
        return spu;
    }

    public int getUser_history_id() {
        return user_history_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Spu holds the listing fields as strings, except product_type, which is an int. It has no
     * setters, so each field is whatever parsing supplied, and product is null when absent.
     */
    public static class Spu {
        private String product_id;
        private int product_type;
        private String image;
        private String store_name;
        /**
         * The price stays a String, so any sum or comparison needs parsing first.
         */
        private String price;
        private String unit_name;
        /**
         * The points product, for product_type 5.
         */
        private Good product;

        public String getProduct_id() {
            return product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public String getImage() {
            return image;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public Good getProduct() {
            return product;
        }
    }
}
