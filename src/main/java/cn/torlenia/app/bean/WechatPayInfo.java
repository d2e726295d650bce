/*
 * Holds the WeChat pay parameters as plain strings read from JSON by Gson, each exposed only
 * through a getter.
 */
package cn.torlenia.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters for PayReq.
 */
public class WechatPayInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a string, so a caller needing a number must parse it.
     */
    private String timestamp;
    /**
     * Read as given; nothing in this class computes or checks it.
     */
    private String sign;
    /**
     * The JSON key "package" is a Java keyword.
     */
    @SerializedName("package")
    private String mpackage;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getMpackage() {
        return mpackage;
    }
}
