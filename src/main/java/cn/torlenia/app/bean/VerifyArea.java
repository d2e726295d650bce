/*
 * Holds the province, city, district and address strings of a verified user's area, read-only
 * through getters and Serializable as a whole.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * The area of a verified user.
 */
public class VerifyArea implements Serializable {
    private String province;
    private String city;
    private String district;
    private String address;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
