package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

/**
 * Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served): a plain
 * TextView whose helper gives it a state-dependent rounded background and text colour.
 */
public class RTextView extends TextView {

    private final RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(context, this, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
