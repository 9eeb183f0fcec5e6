/*
 * A static helper that treats null, empty and trim()-blank strings as empty.
 */
package com.cy.bmgjxt.app.jpush;

/**
 * 推送消息处理用的工具
 */
public final class JPushUtils {

    private JPushUtils() {
    }

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
