/*
 * Supplies a ViewPager with pages taken by position from the fragment list given at construction,
 * which is kept as passed rather than copied.
 */
package com.cy.bmgjxt.mvp.ui.widget.jptabbar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * JPTabBar 底部各标签对应的页面适配器。
 */
public class JpTabBarAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public JpTabBarAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws if the position is outside the list, so the list must not shrink without
        // notifying the pager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
