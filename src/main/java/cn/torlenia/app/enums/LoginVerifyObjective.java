/*
 * Two verification purposes, login and binding, with no attached values.
 */
package cn.torlenia.app.enums;

import java.io.Serializable;

/**
 * Describe: 验证码验证目的枚举(用于登录和绑定手机号)
 */
public enum LoginVerifyObjective implements Serializable {
    LOGIN, BINDING
}
