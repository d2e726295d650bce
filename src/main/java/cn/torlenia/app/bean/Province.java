/*
 * Read-only holder for one province: a string id, its name and the list of City entries under it.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * A province and its cities.
 */
public class Province {
    private String province_id;
    private String province;
    private List<City> children;

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince() {
        return province;
    }

    public List<City> getChildren() {
        return children;
    }
}
