/*
 * Holds one product record as plain fields, and each field has a getter and setter. It also groups
 * four Serializable helper types as static nested classes. Only four getters add logic: getPrice
 * turns null into an empty string, getSku_count and getStart_buy_num turn null into "1", and
 * getLabels builds a new list of label names from the stored GoodLabel objects. Because Good is
 * Serializable, serializing one writes every non-null field, including the recommend list of
 * further Good objects and the attr, sku, labels and topReply collections.
 */
package cn.torlenia.app.bean;

import cn.torlenia.app.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value and stops older serialized forms from reading back.
 */
public class Good implements Serializable {

    /**
     * Primitive fields such as this one read as 0 until set, while String and object fields read
     * as null. Only price, sku_count and start_buy_num get a fallback in their getters.
     */
    private int ficti;
    /**
     * Holds further Good objects, so one Good can nest others. Java serialization follows this
     * list recursively and writes a shared instance once rather than duplicating it.
     */
    private List<Good> recommend;
    private SeckillActive seckillActive;
    private String image;
    private String max_integral;
    private String delivery_way;
    private String delivery_free;
    private String sku_count;
    private Merchant merchant;
    private List<String> slider_image;
    private String store_name;
    private String product_id;
    private String mer_id;
    private String store_info;
    private long stop;
    private int seckill_status;
    private String unit_name;
    private String price;

    private GoodContent content;
    private String cost;
    private String ot_price;
    private int stock;
    private int sales;
    private String group_data_id;
    private int once_count;
    private int is_show;
    private String video_link;
    private int product_type;
    private int extension_type;
    private String old_product_id;
    private String rate;
    private int guarantee_template_id;
    private int temp_id;
    private String integral_total;
    private String integral_rate;
    private String start_buy_num;
    private List<GoodLabel> labels;
    private List<GoodComment> topReply;

    private List<GoodAttr> attr;

    private Map<String, GoodValue> sku;
    /**
     * Under JavaBeans naming, isRelation() and setRelation expose a property called relation while
     * the field is named isRelation. Tools that go by accessors and tools that go by fields
     * therefore see different names.
     */
    private boolean isRelation;

    /**
     * This is the nested Good.CommentData and not the paged cn.torlenia.app.bean.CommentData, since
     * the member class shadows the package class inside Good.
     */
    private CommentData replayData;

    private List<GoodSoleUser> selectUserLst;


    public int getFicti() {
        return ficti;
    }

    public void setFicti(int ficti) {
        this.ficti = ficti;
    }

    /**
     * Like the other collection getters except getLabels, this returns the stored reference itself
     * and not a copy. Changes made through it show up in this Good.
     */
    public List<Good> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Good> recommend) {
        this.recommend = recommend;
    }

    public SeckillActive getSeckillActive() {
        return seckillActive;
    }

    public void setSeckillActive(SeckillActive seckillActive) {
        this.seckillActive = seckillActive;
    }

    public long getStop() {
        return stop;
    }

    public void setStop(long stop) {
        this.stop = stop;
    }

    public int getSeckill_status() {
        return seckill_status;
    }

    public void setSeckill_status(int seckill_status) {
        this.seckill_status = seckill_status;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getSlider_image() {
        return slider_image;
    }

    public void setSlider_image(List<String> slider_image) {
        this.slider_image = slider_image;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_info() {
        return store_info;
    }

    public void setStore_info(String store_info) {
        this.store_info = store_info;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Returns an empty string instead of null, so callers can append or compare without a null
     * check. For example, after setPrice(null) this returns "" while the field itself stays null.
     * A non-null value, even an empty one, is returned as is.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public GoodContent getContent() {
        return content;
    }

    public void setContent(GoodContent content) {
        this.content = content;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOt_price() {
        return ot_price;
    }

    public void setOt_price(String ot_price) {
        this.ot_price = ot_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getExtension_type() {
        return extension_type;
    }

    public void setExtension_type(int extension_type) {
        this.extension_type = extension_type;
    }

    public String getOld_product_id() {
        return old_product_id;
    }

    public void setOld_product_id(String old_product_id) {
        this.old_product_id = old_product_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getGuarantee_template_id() {
        return guarantee_template_id;
    }

    public void setGuarantee_template_id(int guarantee_template_id) {
        this.guarantee_template_id = guarantee_template_id;
    }

    public int getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public int getOnce_count() {
        return once_count;
    }

    public void setOnce_count(int once_count) {
        this.once_count = once_count;
    }

    public String getIntegral_rate() {
        return integral_rate;
    }

    public void setIntegral_rate(String integral_rate) {
        this.integral_rate = integral_rate;
    }

    public String getIntegral_total() {
        return integral_total;
    }

    public void setIntegral_total(String integral_total) {
        this.integral_total = integral_total;
    }

    public String getDelivery_way() {
        return delivery_way;
    }

    public void setDelivery_way(String delivery_way) {
        this.delivery_way = delivery_way;
    }

    public String getDelivery_free() {
        return delivery_free;
    }

    public void setDelivery_free(String delivery_free) {
        this.delivery_free = delivery_free;
    }

    public String getGroup_data_id() {
        return group_data_id;
    }

    public void setGroup_data_id(String group_data_id) {
        this.group_data_id = group_data_id;
    }

    /**
     * Falls back to "1" only when the field is null. An empty string is returned unchanged, and
     * nothing here checks that the text is numeric.
     */
    public String getSku_count() {
        return sku_count == null ? "1" : sku_count;
    }

    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    /**
     * Uses the same null-to-"1" default as getSku_count: setStart_buy_num(null) followed by
     * getStart_buy_num() gives "1". Callers that parse the result still have to handle non-numeric
     * text.
     */
    public String getStart_buy_num() {
        return start_buy_num == null ? "1" : start_buy_num;
    }

    public void setStart_buy_num(String start_buy_num) {
        this.start_buy_num = start_buy_num;
    }

    /**
     * Returns names rather than the GoodLabel objects given to setLabels, so get and set are not
     * symmetric. A new ArrayList is built on each call, so changing the result leaves the stored
     * labels untouched. When the ListUtils check rejects labels, the result is an empty list
     * rather than null.
     */
    public List<String> getLabels() {
        List<String> list = new ArrayList<>();
        if (ListUtils.isListNotEmpty(labels)) {

            // The index loop keeps the order of labels. Each element's getLabel_name() is added as
            // returned, null names included, and a null element throws NullPointerException here.
            for (int i = 0; i < labels.size(); i++) {
                list.add(labels.get(i).getLabel_name());
            }
        }
        return list;
    }

    public void setLabels(List<GoodLabel> labels) {
        this.labels = labels;
    }

    public boolean isRelation() {
        return isRelation;
    }

    public void setRelation(boolean relation) {
        isRelation = relation;
    }

    /**
     * The return type is the nested Good.CommentData. Code outside Good that holds the result must
     * write Good.CommentData, because the unqualified name there means the paged type.
     */
    public CommentData getReplayData() {
        return replayData;
    }

    public void setReplayData(CommentData replayData) {
        this.replayData = replayData;
    }

    public List<GoodComment> getTopReply() {
        return topReply;
    }

    public void setTopReply(List<GoodComment> topReply) {
        this.topReply = topReply;
    }

    public List<GoodAttr> getAttr() {
        return attr;
    }

    public void setAttr(List<GoodAttr> attr) {
        this.attr = attr;
    }

    public Map<String, GoodValue> getSku() {
        return sku;
    }

    public void setSku(Map<String, GoodValue> sku) {
        this.sku = sku;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public String getMax_integral() {
        return max_integral;
    }

    public void setMax_integral(String max_integral) {
        this.max_integral = max_integral;
    }

    public List<GoodSoleUser> getSelectUserLst() {
        return selectUserLst;
    }

    public void setSelectUserLst(List<GoodSoleUser> selectUserLst) {
        this.selectUserLst = selectUserLst;
    }

    /**
     * Must stay Serializable while Good holds it in selectUserLst. Otherwise serializing a Good
     * whose list has elements fails with NotSerializableException.
     */
    public static class GoodSoleUser implements Serializable {

        private String product_id;
        private int uid;
        private String area_id;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }
    }

    /**
     * Wraps a single int that reads as 0 until set. getSeckillActive returns null until an
     * instance is stored, so check it before reading this value.
     */
    public static class SeckillActive implements Serializable {
        private int once_pay_count;

        public int getOnce_pay_count() {
            return once_pay_count;
        }

        public void setOnce_pay_count(int once_pay_count) {
            this.once_pay_count = once_pay_count;
        }
    }

    /**
     * Shares the names best, rate and count with fields of the paged CommentData but has no page
     * data, star or stat, and the two types are unrelated.
     */
    public static class CommentData implements Serializable {
        private int best;
        private String rate;
        private int count;


        public int getBest() {
            return best;
        }

        public void setBest(int best) {
            this.best = best;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Holds a product_id, the content text and an int type that reads as 0 until set. Good keeps
     * one in its content field, and getContent returns it directly, or null if it was never set.
     */
    public static class GoodContent implements Serializable {
        private String product_id;
        private String content;
        private int type;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
