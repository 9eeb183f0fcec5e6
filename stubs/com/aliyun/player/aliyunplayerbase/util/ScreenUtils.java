package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;

/**
 * Stand-in for AliyunPlayerBase (the Aliyun player demo module, no artifact): screen size
 * helpers.
 */
public class ScreenUtils {

    /** The current width of the display in pixels (it follows the orientation). */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
