/*
 * Holds four strings for a user's brokerage id, level, name and icon, each with a plain getter and
 * setter. brokerage_level is a string, so ordering levels needs parsing first.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization can write instances. With no serialVersionUID,
 * Java derives one from the class shape.
 */
public class UserLevel implements Serializable {

    private String user_brokerage_id;
    private String brokerage_level;
    private String brokerage_name;
    private String brokerage_icon;

    public String getUser_brokerage_id() {
        return user_brokerage_id;
    }

    public void setUser_brokerage_id(String user_brokerage_id) {
        this.user_brokerage_id = user_brokerage_id;
    }

    public String getBrokerage_level() {
        return brokerage_level;
    }

    public void setBrokerage_level(String brokerage_level) {
        this.brokerage_level = brokerage_level;
    }

    public String getBrokerage_name() {
        return brokerage_name;
    }

    public void setBrokerage_name(String brokerage_name) {
        this.brokerage_name = brokerage_name;
    }

    public String getBrokerage_icon() {
        return brokerage_icon;
    }

    public void setBrokerage_icon(String brokerage_icon) {
        this.brokerage_icon = brokerage_icon;
    }
}
