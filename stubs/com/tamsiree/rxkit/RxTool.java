package com.tamsiree.rxkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tamsiree.rxkit.interfaces.OnSimpleListener;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): general helpers.
 */
public final class RxTool {

    private static Context sContext;
    private static long sLastClickTime;

    private RxTool() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Runs the listener on the main thread after the delay.
     */
    public static void delayToDo(long delayTime, OnSimpleListener onSimpleListener) {
        new Handler(Looper.getMainLooper()).postDelayed(onSimpleListener::doSomething, delayTime);
    }

    /**
     * True when this call comes less than {@code millisecond} after the previous call (a double
     * tap to ignore). Every call, fast or not, becomes the new previous click. A clock that went
     * backwards (a reset test clock) never counts as fast, nor does a second call at the same
     * instant (a screen checking the same click twice), as in RxKit.
     */
    public static synchronized boolean isFastClick(int millisecond) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime != 0 && now > sLastClickTime && now - sLastClickTime < millisecond;
        sLastClickTime = now;
        return fast;
    }
}
