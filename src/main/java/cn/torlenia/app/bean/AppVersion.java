/*
 * Holds the newest app version as read-only strings: a version value, its display name, the update
 * notes, the force flag and an app field. Without setters, any field the parser leaves out stays
 * null.
 */
package cn.torlenia.app.bean;

/**
 * The newest app version; is_force "1" forces the update.
 */
public class AppVersion {
    private String version;
    private String version_name;
    private String content;
    private String is_force;
    private String app;

    public String getVersion() {
        return version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getContent() {
        return content;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getApp() {
        return app;
    }
}
