/*
 * Wraps a single AppVersion value behind a plain getter and setter.
 */
package cn.torlenia.app.bean;

public class AppVersionData {

    private AppVersion version;

    public AppVersion getVersion() {
        return version;
    }

    public void setVersion(AppVersion version) {
        this.version = version;
    }
}
