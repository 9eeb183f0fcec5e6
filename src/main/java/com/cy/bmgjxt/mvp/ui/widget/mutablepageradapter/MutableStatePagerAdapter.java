/*
 * Backs a ViewPager with an adapter-owned fragment list that callers rebuild by clearing and
 * adding pages. Each change notifies the pager, and getItemPosition answering POSITION_NONE makes
 * it drop and re-fetch every page, so positions always follow the current list.
 */
package com.cy.bmgjxt.mvp.ui.widget.mutablepageradapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面可以整体换掉的 FragmentStatePagerAdapter（做题页）：clearAllPageFragments + addPageFragment，
 * 每次增删都 notifyDataSetChanged，ViewPager 随时与页面数一致。标题取自构造时传入的列表（调用方之后改动列表，标题跟着变）。
 */
public class MutableStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Owned by this adapter. Subclasses reach it only through containsPage.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles;

    public MutableStatePagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public void addPageFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void clearAllPageFragments() {
        fragments.clear();
        notifyDataSetChanged();
        // 旧页面保存的状态按位置存放，清掉，免得新页面拿到旧页面的内容
        restoreState(new Bundle(), null);
    }

    /**
     * 这个页面是否还在当前的页面列表里。
     */
    protected boolean containsPage(Fragment fragment) {
        // Fragment equality is identity, so only the same instance that was added counts.
        return fragments.contains(fragment);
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

    /**
     * 页面换过后让 ViewPager 重新取全部页面。
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null list, or a position past its end, gives no title. For example, three pages with
        // two titles leave page 2 untitled.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
