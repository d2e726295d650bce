package cn.torlenia.app.bean;

import java.util.List;

/**
 * A product zone: name, colour (#RRGGBB) and banner images.
 */
public class GoodZone {
    private String name;
    /**
     * If this is parsed with Color.parseColor, an empty or malformed value throws
     * IllegalArgumentException.
     */
    private String color;
    private List<String> banner;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public List<String> getBanner() {
        return banner;
    }
}
