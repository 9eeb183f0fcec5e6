/*
 * Null input throws NullPointerException; otherwise returned.
 */
package com.jess.arms.utils;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served).
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
