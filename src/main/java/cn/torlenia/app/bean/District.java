/*
 * The middle level of the region tree: a district id and name plus its towns. A City holds a list
 * of these, and each Town sits one level below.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * A district and its towns.
 */
public class District {
    private String district_id;
    private String district;
    private List<Town> children;

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict() {
        return district;
    }

    public List<Town> getChildren() {
        return children;
    }
}
