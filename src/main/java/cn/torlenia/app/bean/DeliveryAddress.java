/*
 * One saved delivery address: its id, store name, recipient name and phone, the default flag, and
 * the address split into parts. It is Serializable, so an address can be passed as one object.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * A delivery address of the user; is_default 1 is the default one.
 */
public class DeliveryAddress implements Serializable {
    private int address_id;
    private String store_name;
    private String real_name;
    private String phone;
    /**
     * Only 1 marks the default address. Any other value, including the 0 an unparsed field keeps,
     * marks a normal one.
     */
    private int is_default;
    /**
     * The address comes in five separate strings, from province down to detail, and each is null
     * if absent.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String detail;

    public int getAddress_id() {
        return address_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getDetail() {
        return detail;
    }
}
