package com.cy.bmgjxt.module.util.check;

/**
 * 密码规则校验（长度 6~30 由页面先行判断）
 */
public final class PasswordValidator {

    private PasswordValidator() {
    }

    /**
     * 只含字母、数字和英文标点符号（不含空格、中文等）
     */
    public static boolean isValidFormat(String password) {
        if (password == null || password.isEmpty()) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c < 0x21 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    /**
     * 字母、数字、符号三类中至少包含两类
     */
    public static boolean isComplexEnough(String password) {
        if (password == null) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        boolean symbol = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                symbol = true;
            }
        }
        return (letter ? 1 : 0) + (digit ? 1 : 0) + (symbol ? 1 : 0) >= 2;
    }
}
