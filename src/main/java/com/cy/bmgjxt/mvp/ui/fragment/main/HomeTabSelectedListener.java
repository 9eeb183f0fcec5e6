/*
 * Makes every Home navigation tab except the first act as a launcher. Selecting one opens the
 * course module screen for the matching navigationList entry, then moves the selection back to tab
 * 0, so the first tab stays the visible one.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.google.android.material.tabs.TabLayout;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

/**
 * @Description 首页导航Tab选中监听
 */
class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final HomeFragment fragment;
    /**
     * Raw list read by tab position and cast to NavigationEntity, so its order must match the tab
     * order.
     */
    final List navigationList;

    HomeTabSelectedListener(HomeFragment fragment, List navigationList) {
        this.fragment = fragment;
        this.navigationList = navigationList;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //防止连续点击
        if (RxTool.isFastClick(1000)) {
            if (tab.getPosition() != 0) fragment.mTLayout.getTabAt(0).select();
            return;
        }
        int position = tab.getPosition();
        if (position != 0) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/bmgjxt/course/CourseModuleActivity")
                    .withString("title", ((NavigationEntity) navigationList.get(position)).getNavigationName())
                    .withString("TYPE_ID", ((NavigationEntity) navigationList.get(position)).getTypeId())
                    .navigation();
            // Reselecting tab 0 calls onTabSelected again with position 0, and that call does
            // nothing.
            fragment.mTLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
