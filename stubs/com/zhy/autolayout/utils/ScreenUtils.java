package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for AutoLayout (com.zhy:autolayout, not served): screen measurements.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Height of the system status bar in px, from the platform's status_bar_height; 0 if unknown. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
