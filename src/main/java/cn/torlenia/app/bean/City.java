/*
 * Read-only city node of the region tree: a city id and name plus its districts, each of which
 * holds its own towns in turn.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * A city and its districts.
 */
public class City {
    private String city_id;
    private String city;
    private List<District> children;

    public String getCity_id() {
        return city_id;
    }

    public String getCity() {
        return city;
    }

    public List<District> getChildren() {
        return children;
    }
}
