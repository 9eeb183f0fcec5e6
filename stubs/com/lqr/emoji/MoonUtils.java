package com.lqr.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for LQREmojiLibrary (not served): puts message text into a view. The emoji of the
 * stand-in EmotionLayout are plain Unicode characters, so the text is set as it is.
 */
public final class MoonUtils {

    private MoonUtils() {
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
