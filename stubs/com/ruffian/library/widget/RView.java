package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served): a plain
 * View whose helper gives it a state-dependent rounded, bordered background.
 */
public class RView extends View {

    private final RBaseHelper<View> mHelper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }
}
