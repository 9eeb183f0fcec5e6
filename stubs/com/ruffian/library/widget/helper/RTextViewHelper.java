package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served): the
 * RBaseHelper background plus a text colour that follows the view's state.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {

    private int mTextColorNormal;
    private Integer mTextColorPressed;
    private Integer mTextColorUnable;
    private Integer mTextColorChecked;
    private Integer mTextColorSelected;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        Integer normal = readColor(context, attrs, "text_color_normal");
        mTextColorNormal = normal != null ? normal : view.getCurrentTextColor();
        mTextColorPressed = readColor(context, attrs, "text_color_pressed");
        mTextColorUnable = readColor(context, attrs, "text_color_unable");
        mTextColorChecked = readColor(context, attrs, "text_color_checked");
        mTextColorSelected = readColor(context, attrs, "text_color_selected");
        if (normal != null || mTextColorPressed != null || mTextColorUnable != null
                || mTextColorChecked != null || mTextColorSelected != null) {
            applyTextColor();
        }
    }

    private void applyTextColor() {
        int[][] states = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {android.R.attr.state_selected},
                {}};
        int[] colors = {
                or(mTextColorUnable), or(mTextColorPressed), or(mTextColorChecked),
                or(mTextColorSelected), mTextColorNormal};
        mView.setTextColor(new ColorStateList(states, colors));
    }

    private int or(Integer color) {
        return color != null ? color : mTextColorNormal;
    }
}
