/*
 * Verification-code purposes, each carrying the string returned by getName, with the static
 * name(String) converting back.
 */
package cn.torlenia.app.enums;

/**
 * Describe: 短信验证码验证目的枚举
 */
public enum SmsObjective {
    LOGIN("login"),
    BINDING("binding"),
    CHANGE_PWD("change_pwd");

    // 获取枚举名称
    public String getName() {
        return name;
    }
    private final String name;

    SmsObjective(String name) {
        this.name = name;
    }
    // 根据 name 返回相应的枚举实例，如果没有对应的实例则返回 null
    public static SmsObjective name(String name) {
        // Unknown strings return null rather than a fallback constant, so callers must check the
        // result; a null argument throws from the String switch.
        switch (name) {
            case "login":
                return LOGIN;
            case "binding":
                return BINDING;
            case "change_pwd":
                return CHANGE_PWD;
            default:
                return null;
        }
    }
}
