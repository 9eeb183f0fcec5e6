/*
 * Two independent checks on a password: one allows only ASCII letters and digits, the other
 * requires at least one of each; null fails both.
 */
package com.cy.bmgjxt.module.util.check;

/**
 * 密码规则校验（长度 6~30 由页面先行判断）
 */
public final class PasswordValidator {

    private PasswordValidator() {
    }

    /**
     * 只含字母和数字（不含空格、特殊字符、中文等）
     */
    public static boolean isValidFormat(String password) {
        return password != null && password.matches("[A-Za-z0-9]+");
    }

    /**
     * 同时包含字母和数字
     */
    public static boolean isComplexEnough(String password) {
        return password != null && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }
}
