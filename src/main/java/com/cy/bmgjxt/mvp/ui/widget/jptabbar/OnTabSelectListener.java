package com.cy.bmgjxt.mvp.ui.widget.jptabbar;

/**
 * JPTabBar 的标签选择回调。
 */
public interface OnTabSelectListener {

    /**
     * 选中某个标签后回调。
     */
    void onTabSelect(int index);

    /**
     * 点击标签、切换之前回调；返回 true 拦截这次切换。
     */
    boolean onInterruptSelect(int index);
}
