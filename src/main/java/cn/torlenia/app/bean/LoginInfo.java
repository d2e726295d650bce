package cn.torlenia.app.bean;

/**
 * Token and user returned by a login.
 */
public class LoginInfo {
    /**
     * Both fields come from a single login response, and neither has a setter.
     */
    private String token;
    private Userinfo user;

    public String getToken() {
        return token;
    }

    public Userinfo getUser() {
        return user;
    }
}
