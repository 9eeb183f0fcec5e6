/*
 * Clears private view fields of the input method manager by reflection when they point into a
 * screen that is being destroyed.
 */
package com.cy.bmgjxt.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 输入法相关工具
 */
public final class InputMethodUtils {

    /**
     * Field names differ across Android versions, so each is tried on its own and a missing one is
     * skipped.
     */
    private static final String[] VIEW_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    private InputMethodUtils() {
    }

    /**
     * 页面销毁时调用：InputMethodManager 会持有最后获得焦点的 View，
     * 若该 View 属于正在销毁的页面（context 相同），把这些引用清空，避免页面泄漏。
     * 系统不允许访问这些字段时什么也不做。
     */
    public static void clearInputMethodReferences(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                // setAccessible is needed because these fields are private; releases that block
                // access throw, and the catch absorbs it.
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views whose context is exactly the closing screen are cleared; a view
                // belonging to another screen is left in place.
                if (value instanceof View && ((View) value).getContext() == destContext) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // 字段不存在或不可访问（不同系统版本）
            }
        }
    }
}
