/*
 * Enumerates dictionary codes, each carrying a lowercase key string returned by getName.
 */
package cn.torlenia.app.enums;

import java.io.Serializable;

/**
 * Describe：字典枚举方便使用
 */
public enum DictCode implements Serializable {
    SYS_USER_AGREE("sys_user_agree"), // 用户协议
    SYS_USER_PRIVACY("sys_user_privacy"), // 隐私政策
    SYS_SIGN("sys_sign"), // 签到规则
    SYS_MEMBER("sys_member"), // 会员规则
    SYS_INTEGRAL_RULE("sys_integral_rule"), // 积分规则
    VERIFY_RULE("verify_rule"), // 退款规则
    SYS_RECEIPT_AGREE("sys_receipt_agree"), // 开票说明
    SYS_ABOUT_US("sys_about_us"), // 关于我们
    ;


    /**
     * getName returns this key, not the constant's name: SYS_SIGN.getName() is "sys_sign", while
     * name() is "SYS_SIGN".
     */
    private final String name;
    DictCode(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
