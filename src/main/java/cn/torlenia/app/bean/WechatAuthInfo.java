/*
 * Pairs a WeChat user id string with the boolean isset_user through plain accessors; the flag is
 * false until it is set.
 */
package cn.torlenia.app.bean;

public class WechatAuthInfo {
    private String wechat_user_id;
    private boolean isset_user;

    public String getWechat_user_id() {
        return wechat_user_id;
    }

    public void setWechat_user_id(String wechat_user_id) {
        this.wechat_user_id = wechat_user_id;
    }

    public boolean isIsset_user() {
        return isset_user;
    }

    public void setIsset_user(boolean isset_user) {
        this.isset_user = isset_user;
    }
}
