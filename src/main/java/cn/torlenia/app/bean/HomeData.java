package cn.torlenia.app.bean;

import java.util.List;

/**
 * Data of the home page.
 */
public class HomeData {
    private List<Banner> banner;
    private List<Banner> menu;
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
     * A zone entry of the home page.
     */
    public static class HomeHot {
        private String pic;
        private String android_url;

        public String getPic() {
            return pic;
        }

        public String getAndroid_url() {
            return android_url;
        }
    }
}
