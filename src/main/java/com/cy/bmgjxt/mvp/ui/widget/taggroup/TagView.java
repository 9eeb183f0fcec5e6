/*
 * Shows one tag as small, centred, single-line text inside a thin rounded outline whose colour
 * depends on the tag's type. The constructor fixes the look and applies type 0. bindTag sets the
 * text and restyles the view through applyType, which builds a new background on each call.
 */
package com.cy.bmgjxt.mvp.ui.widget.taggroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TagGroup 里显示一个标签的 View：圆角描边的小号文字。
 */
public class TagView extends AppCompatTextView {

    /** 默认样式（type 0）的颜色 */
    private static final int COLOR_DEFAULT = Color.parseColor("#408CFA");
    /** 其它 type 的颜色 */
    private static final int COLOR_OTHER = Color.parseColor("#999999");

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(dp2px(6), dp2px(2), dp2px(6), dp2px(2));
        // Starts with type 0's look, so a view that is never bound still has its outline.
        applyType(0);
    }

    /**
     * 按标签内容设置文字和样式。
     */
    void bindTag(Tag tag) {
        setText(tag.getTagText());
        // applyType replaces the whole background, so a view rebound to another type keeps nothing
        // of its old colour.
        applyType(tag.getType());
    }

    private void applyType(int type) {
        // Only 0 gets the blue; every other value, negative ones too, gets grey.
        int color = type == 0 ? COLOR_DEFAULT : COLOR_OTHER;
        setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        // Half a dp truncates to 0 px below density 2 (0.5 × 1.5 = 0.75 → 0), so max keeps the
        // stroke at least 1 px.
        background.setStroke(Math.max(1, dp2px(0.5f)), color);
        background.setCornerRadius(dp2px(3));
        setBackground(background);
    }

    private int dp2px(float dp) {
        // The cast truncates: 6 dp at density 1.5 gives 9 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
