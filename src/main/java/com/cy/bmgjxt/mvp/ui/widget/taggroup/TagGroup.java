/*
 * Arranges child views in rows that wrap, with fixed gaps between tags and between rows. setTags
 * rebuilds the children from a list. onMeasure and onLayout each run the same wrapping pass, one
 * to sum row widths and heights and one to place children. Both must keep identical rules for
 * wrapping, clamping and spacing, or the measured size will not match where children land.
 */
package com.cy.bmgjxt.mvp.ui.widget.taggroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 标签云：标签从左到右排，一行放不下就换行。点击标签回调 OnTagClickListener。
 */
public class TagGroup extends ViewGroup {

    /**
     * Gaps in pixels, fixed at construction from 6dp.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;

    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp2px(6);
        verticalSpacing = dp2px(6);
    }

    /**
     * 用这组标签替换当前显示的全部标签。
     */
    public void setTags(List<Tag> tagList) {
        // Old views go even when the new list is null, so passing null clears the group.
        removeAllViews();
        if (tagList == null) {
            return;
        }
        for (final Tag tag : tagList) {
            final TagView tagView = new TagView(getContext());
            tagView.bindTag(tag);
            // The listener is read at click time, so one set after setTags still receives clicks.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, tag);
                    }
                }
            });
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With UNSPECIFIED width nothing ever wraps, and all tags share one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wider than the line is clamped to the line width and ends up on a line of its
            // own.
            int childWidth = Math.min(child.getMeasuredWidth(), maxLineWidth);
            int childHeight = child.getMeasuredHeight();
            // Wraps only when the line already holds a tag, so a line's first tag is always
            // placed. For example, with max 100 and spacing 6, tags of 50 and 40 fit (96); a third
            // tag of 10 would make 106 and starts a new line.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxLineWidth) {
                // 换行
                usedWidth = Math.max(usedWidth, lineWidth);
                // Row spacing goes only before lines after the first.
                totalHeight += (firstLine ? 0 : verticalSpacing) + lineHeight;
                firstLine = false;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last line, which the loop leaves open. With no visible children, the height
        // is padding alone.
        if (lineWidth > 0) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += (firstLine ? 0 : verticalSpacing) + lineHeight;
        }

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Same clamp as onMeasure when laid out at the measured width.
            int childWidth = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            int childHeight = child.getMeasuredHeight();
            // Here left already includes the spacing after the previous tag. The test therefore
            // equals onMeasure's lineWidth + spacing + childWidth > max, and both passes wrap at
            // the same tag.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 标签点击回调。
     */
    public interface OnTagClickListener {
        void onTagClick(TagView view, Tag tag);
    }
}
