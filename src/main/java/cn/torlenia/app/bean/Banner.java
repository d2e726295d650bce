package cn.torlenia.app.bean;

/**
 * A banner or menu entry; android_url is where a click goes.
 */
public class Banner {
    private String name;
    private String pic;
    /**
     * There is no setter, so this is whatever the response held, and it may be null.
     */
    private String android_url;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAndroid_url() {
        return android_url;
    }
}
