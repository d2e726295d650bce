package cn.torlenia.app.bean;

import java.util.List;

/**
 * Data of the home page.
 */
public class HomeData {
    private List<Banner> banner;
    private List<Banner> menu;
    /**
     * Typed as HomeHot, which adds no field to Banner, so any code that takes a Banner can read
     * these entries.
     */
    private List<HomeHot> hot;

    public List<Banner> getBanner() {
        return banner;
    }

    public List<Banner> getMenu() {
        return menu;
    }

    public List<HomeHot> getHot() {
        return hot;
    }

    /**
     * A zone entry of the home page: a picture and where a click goes, as a Banner.
     */
    public static class HomeHot extends Banner {
    }
}
