package com.jacksen.taggroup;

import android.content.Context;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): unit conversion.
 */
public final class SuperTagUtil {

    private SuperTagUtil() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
