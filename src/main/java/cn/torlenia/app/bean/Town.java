package cn.torlenia.app.bean;

/**
 * A town; its id is sent as area_id.
 */
public class Town {
    /**
     * Sent as area_id, not under the name id.
     */
    private String id;
    private String address;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }
}
