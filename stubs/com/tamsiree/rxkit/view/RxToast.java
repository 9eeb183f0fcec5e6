package com.tamsiree.rxkit.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): short messages to the user.
 */
public final class RxToast {

    private RxToast() {
    }

    public static void normal(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text briefly, from any thread. */
    public static void showToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** Shows the text briefly, from any thread. */
    public static void showToastShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** Shows the string resource briefly, from any thread. */
    public static void showToastShort(int resId) {
        Context context = RxTool.getContext();
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    private static void show(String message, int duration) {
        Context context = RxTool.getContext();
        if (context == null) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
