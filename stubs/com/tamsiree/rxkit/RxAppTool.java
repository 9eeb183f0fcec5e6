package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): facts about this app.
 */
public final class RxAppTool {

    private RxAppTool() {
    }

    /** The app's versionName from its package info, or null when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
