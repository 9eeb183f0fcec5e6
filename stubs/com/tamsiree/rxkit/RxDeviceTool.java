package com.tamsiree.rxkit;

import android.content.Context;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): facts about the device.
 */
public final class RxDeviceTool {

    private RxDeviceTool() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
