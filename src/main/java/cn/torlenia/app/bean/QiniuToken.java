package cn.torlenia.app.bean;

/**
 * An upload token for Qiniu.
 */
public class QiniuToken {
    /**
     * Set only by the JSON parser; this class has no setter.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
