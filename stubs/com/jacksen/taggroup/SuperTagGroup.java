/*
 * Flows appended tags left to right in rows with 8 dp gaps, wrapping a row only when the width is
 * bounded. A tapped tag becomes the only checked one, unless the listener's onTagClick returns
 * true. The listener then gets every checked tag, keyed by its child index.
 */
package com.jacksen.taggroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): lays its tags out left to
 * right, wrapping to new rows, and keeps one tag selected: a tap selects the tapped tag (unless
 * the listener's onTagClick returns true) and reports the selection.
 */
public class SuperTagGroup extends ViewGroup {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private OnTagClickListener mListener;

    public SuperTagGroup(Context context) {
        this(context, null);
    }

    public SuperTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalSpacing = SuperTagUtil.dp2px(context, 8);
        mVerticalSpacing = SuperTagUtil.dp2px(context, 8);
    }

    /** Adds a tag at the end; a tag that starts selected takes the selection. */
    public void appendTag(ITagBean bean) {
        final SuperTagView tag = new SuperTagView(getContext(), bean);
        tag.setOnClickListener(v -> onTagTapped(tag));
        if (bean.isSelected()) {
            clearSelection();
        }
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    private void onTagTapped(SuperTagView tag) {
        int position = indexOfChild(tag);
        if (mListener != null && mListener.onTagClick(position, tag)) {
            return;
        }
        clearSelection();
        tag.setChecked(true);
        if (mListener != null) {
            SparseArray<View> selected = new SparseArray<>();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ITag && ((ITag) child).isChecked()) {
                    selected.put(i, child);
                }
            }
            mListener.onSelected(selected);
        }
    }

    private void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ITag && ((ITag) child).isChecked()) {
                ((ITag) child).setChecked(false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean wrap = widthMode != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int needed = lineWidth == 0 ? w : lineWidth + mHorizontalSpacing + w;
            if (wrap && lineWidth > 0 && needed > available) {
                height += lineHeight + mVerticalSpacing;
                maxWidth = Math.max(maxWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        height += lineHeight;
        maxWidth = Math.max(maxWidth, lineWidth);
        int width = maxWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
