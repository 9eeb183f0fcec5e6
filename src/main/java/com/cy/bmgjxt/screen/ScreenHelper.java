/*
 * Holds the application context and cached display metrics in static fields, with shortcuts for
 * resources, unit conversion and toasts. init stores the application context. getAppContext throws
 * until init has run, and the resource helpers, conversions and showToast all go through it, so
 * init must come first. loadMetrics copies the display metrics into the static fields.
 * getScreenWidth and getScreenHeight call it when their cached value is still 0.
 */
package com.cy.bmgjxt.screen;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import com.zhy.autolayout.utils.ScreenUtils;

public class ScreenHelper {

    /**
     * Set only by init; every getter that needs resources reads it through getAppContext.
     */
    private static Context appContext;
    public static int densityDpi;
    public static float density;
    public static float scaledDensity;
    public static int largestWidth;
    public static int smallestWidth;
    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int navigationBarHeight;
    public static float xdpi;
    public static float ydpi;

    /**
     * One shared toast, so each showToast call replaces the shown text instead of queuing another
     * toast.
     */
    public static Toast toast;

    /**
     * Returns early on a null context and leaves the fields unchanged. smallestWidth and
     * largestWidth do not depend on orientation: 1080 x 2340 or 2340 x 1080 both give 1080 and
     * 2340.
     */
    public static void loadMetrics(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        ScreenHelper.screenWidth = widthPixels;
        int heightPixels = metrics.heightPixels;
        ScreenHelper.screenHeight = heightPixels;
        ScreenHelper.smallestWidth = widthPixels > heightPixels ? heightPixels : widthPixels;
        ScreenHelper.largestWidth = ScreenHelper.screenWidth < ScreenHelper.screenHeight
                ? ScreenHelper.screenHeight : ScreenHelper.screenWidth;
        ScreenHelper.density = metrics.density;
        ScreenHelper.scaledDensity = metrics.scaledDensity;
        ScreenHelper.xdpi = metrics.xdpi;
        ScreenHelper.ydpi = metrics.ydpi;
        ScreenHelper.densityDpi = metrics.densityDpi;

        ScreenHelper.statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        // Status bar height comes from ScreenUtils; navigation bar height comes from the platform
        // dimen, or 0 when it is not defined.
        ScreenHelper.navigationBarHeight = readNavigationBarHeight(context);
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5, giving 28.
        return (int) (dp * getResources2().getDisplayMetrics().density + 0.5F);
    }

    public static int getColor2(int colorId) {
        return getResources2().getColor(colorId);
    }

    public static Context getAppContext() {
        if (appContext == null)
            throw new NullPointerException("请先调用init()方法");
        return appContext;
    }

    public static int getScreenHeight() {
        // 0 means the metrics are not loaded yet. Once non-zero, the cached value is returned
        // until loadMetrics is called again.
        if (screenHeight == 0) {
            loadMetrics(ScreenHelper.getAppContext());
        }
        return ScreenHelper.screenHeight;
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            loadMetrics(ScreenHelper.getAppContext());
        }
        return ScreenHelper.screenWidth;
    }

    public static int readNavigationBarHeight(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return rs.getDimensionPixelSize(id);
        }
        return 0;
    }

    public static String getPackageName2() {
        return getAppContext().getPackageName();
    }

    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    public static String getString2(int stringId) {
        return getResources2().getString(stringId);
    }

    public static String getFormattedString(int stringId, Object... formatArgs) {
        return getResources2().getString(stringId, formatArgs);
    }

    public static String[] getStringArray2(int arrayId) {
        return getResources2().getStringArray(arrayId);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static int pxToDp(int px) {
        // Rounds to the nearest dp: 100px at density 2.75 is 36.36 + 0.5, giving 36.
        return (int) (((float) px / getResources2().getDisplayMetrics().density) + 0.5F);
    }

    public static void showToast(String text) {
        // Duration 0 is Toast.LENGTH_SHORT.
        showToast(text, 0);
    }

    public static void showToast(String text, int duration) {
        if (toast == null) {
            // The toast is made once, so the duration passed on the first call is kept for later
            // calls; later calls only change the text.
            toast = Toast.makeText(getAppContext(), "", duration);
        }
        toast.setText(text);
        toast.show();
    }

    public static int spToPx(int sp) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sp is scaled by scaledDensity: 14sp at 3.0 is
        // 42 + 0.5, giving 42.
        return (int) (TypedValue.applyDimension(2, (float) sp, getResources2().getDisplayMetrics()) + 0.5F);
    }
}
