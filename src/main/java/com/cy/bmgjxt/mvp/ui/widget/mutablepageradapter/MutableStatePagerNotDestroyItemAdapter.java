/*
 * Keeps page fragments alive when the pager scrolls them out of range. destroyItem is skipped for
 * any fragment still in the page list, and only fragments no longer listed get the normal
 * teardown.
 */
package com.cy.bmgjxt.mvp.ui.widget.mutablepageradapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 和 MutableStatePagerAdapter 一样，但滑出屏幕的页面不销毁（答案解析页，保留各题已加载的内容）。
 * 换掉页面（clearAllPageFragments）后，旧页面仍交给 ViewPager 正常移除。
 */
public class MutableStatePagerNotDestroyItemAdapter extends MutableStatePagerAdapter {

    public MutableStatePagerNotDestroyItemAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because getItem only hands out Fragments.
        if (!containsPage((Fragment) object)) {
            super.destroyItem(container, position, object);
        }
    }
}
