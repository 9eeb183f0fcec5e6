/*
 * ViewPager whose swipe handling can be switched off by a flag; both touch entry points
 * short-circuit on it, while setCurrentItem still goes through the superclass.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关闭左右滑动的 ViewPager（首页底部标签页只能点标签切换）。
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false 时不能用手势翻页，setCurrentItem 仍然可以切换。
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, super is never called and the event is reported as unhandled, so a
        // drag cannot start.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here also keeps the pager from taking gestures away from its child
        // pages.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
