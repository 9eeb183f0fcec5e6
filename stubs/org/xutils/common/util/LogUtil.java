package org.xutils.common.util;

import android.util.Log;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): debug logging tagged with the calling
 * class and method, e.g. "ExaminationDoActivity.onPageSelected(L:695)".
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String content) {
        Log.d(callerTag(), content == null ? "null" : content);
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // [0] is callerTag, [1] is d, [2] is the caller.
        if (stack.length < 3) {
            return "xUtils";
        }
        StackTraceElement caller = stack[2];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return className + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
    }
}
