/*
 * Extends the shared merchant fields of MerchantSimple with a store profile: follow flag and
 * count, banners, scores, phone, sales, coordinates and a list of recommended goods. It is
 * Serializable, so a whole Merchant, including the recommend list, can pass through Java
 * serialization. Apart from the Gson key mapping on lng, every member is a plain field with a
 * getter and setter.
 */
package cn.torlenia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding or
 * removing a field changes that value, and Merchants serialized before the change no longer read
 * back.
 */
public class Merchant extends MerchantSimple implements Serializable {

    /**
     * A primitive boolean, false until set. care_count is stored separately, and setCare does not
     * change it.
     */
    private boolean care;
    private int care_count;
    private int is_trader;
    private int type_id;
    private String mer_banner;
    private String mini_banner;
    private String mark;
    /**
     * The three scores are Strings, not numbers, so any averaging or comparison needs parsing
     * first.
     */
    private String product_score;
    private String service_score;
    private String postage_score;
    private String service_phone;
    private int sales;
    private int status;
    private int is_best;
    private String create_time;
    /**
     * long is a Java keyword and cannot name a field, so Gson maps the JSON key long onto lng. lat
     * needs no mapping because its key matches its name.
     */
    @SerializedName(value = "long")
    private String lng;
    private String lat;
    private String type_name;

    /**
     * Java serialization of a Merchant also writes this list, so each Good in it must be
     * serializable or writeObject throws NotSerializableException.
     */
    private List<Good> recommend;

    public boolean isCare() {
        return care;
    }

    public void setCare(boolean care) {
        this.care = care;
    }

    public int getCare_count() {
        return care_count;
    }

    public void setCare_count(int care_count) {
        this.care_count = care_count;
    }

    public int getIs_trader() {
        return is_trader;
    }

    public void setIs_trader(int is_trader) {
        this.is_trader = is_trader;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getMer_banner() {
        return mer_banner;
    }

    public void setMer_banner(String mer_banner) {
        this.mer_banner = mer_banner;
    }

    public String getMini_banner() {
        return mini_banner;
    }

    public void setMini_banner(String mini_banner) {
        this.mini_banner = mini_banner;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getProduct_score() {
        return product_score;
    }

    public void setProduct_score(String product_score) {
        this.product_score = product_score;
    }

    public String getService_score() {
        return service_score;
    }

    public void setService_score(String service_score) {
        this.service_score = service_score;
    }

    public String getPostage_score() {
        return postage_score;
    }

    public void setPostage_score(String postage_score) {
        this.postage_score = postage_score;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_best() {
        return is_best;
    }

    public void setIs_best(int is_best) {
        this.is_best = is_best;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<Good> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Good> recommend) {
        this.recommend = recommend;
    }
}
