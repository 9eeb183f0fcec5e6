/*
 * Supplies fragments and tab titles to a ViewPager by index; the page count comes from the
 * fragment list alone, and titles are looked up at the same position.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 课程详情各标签页的适配器：页面和标题按下标一一对应。
 */
public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list gives a null title instead of an index error: with three
        // fragments and two titles, the third tab gets no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
