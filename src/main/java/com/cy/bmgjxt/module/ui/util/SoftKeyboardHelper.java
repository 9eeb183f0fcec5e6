/*
 * Reports the soft keyboard showing or hiding by watching the height of the window's visible frame
 * on every global layout pass of the activity's decor view. The first pass only records a baseline
 * height; later passes compare against it and report a change only when it is larger than the
 * threshold, moving the baseline only when they report.
 */
package com.cy.bmgjxt.module.ui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：根据页面可见区域高度的变化判断
 */
public final class SoftKeyboardHelper {

    /**
     * 可见高度变化超过该值（px）才认为是键盘，而非状态栏等的变化
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private SoftKeyboardHelper() {
    }

    public interface SoftKeyboardListener {
        /**
         * 键盘弹出，height 为键盘高度（px）
         */
        void onKeyboardShown(int height);

        /**
         * 键盘收起，height 为收起前的键盘高度（px）
         */
        void onKeyboardHidden(int height);
    }

    /**
     * 监听该页面的软键盘；监听随页面的 View 树一起释放
     */
    public static void registerListener(Activity activity, final SoftKeyboardListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // State kept by this one listener across layout passes; zero means no baseline has
            // been recorded yet.
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // Example: a first pass measuring 1800 stores 1800 and reports nothing.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight == height) {
                    return;
                }
                // Example: baseline 1800, new height 1000 gives diff 800, over 200, so
                // onKeyboardShown(800) fires and the baseline becomes 1000; returning to 1800
                // gives diff -800, so onKeyboardHidden(800) fires. A change of 60 matches neither
                // branch and leaves the baseline unchanged.
                int diff = visibleHeight - height;
                if (diff > MIN_KEYBOARD_HEIGHT) {
                    listener.onKeyboardShown(diff);
                    visibleHeight = height;
                } else if (-diff > MIN_KEYBOARD_HEIGHT) {
                    listener.onKeyboardHidden(-diff);
                    visibleHeight = height;
                }
            }
        });
    }
}
