package com.tamsiree.rxkit;

import java.util.regex.Pattern;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): input checks.
 */
public final class RxRegTool {

    /** Eleven digits with a mainland China mobile prefix (13x, 14x, 15x, 16x, 17x, 18x, 19x). */
    private static final Pattern MOBILE_EXACT =
            Pattern.compile("^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

    private RxRegTool() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
