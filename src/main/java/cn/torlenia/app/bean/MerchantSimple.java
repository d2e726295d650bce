package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * Id, name and avatar of a merchant, the base of the fuller merchant classes.
 * It implements Serializable so that subclasses put in an Intent keep these fields.
 */
public class MerchantSimple implements Serializable {
    private String mer_id;
    private String mer_name;
    private String mer_avatar;

    public String getMer_id() {
        return mer_id;
    }

    /**
     * These setters let a merchant be built by hand from an id, name and avatar without a
     * response.
     */
    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getMer_name() {
        return mer_name;
    }

    public void setMer_name(String mer_name) {
        this.mer_name = mer_name;
    }

    public String getMer_avatar() {
        return mer_avatar;
    }

    public void setMer_avatar(String mer_avatar) {
        this.mer_avatar = mer_avatar;
    }
}
