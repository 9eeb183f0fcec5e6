package com.cy.bmgjxt.mvp.ui.widget.getViewpagerPage;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * ViewPager 的页面列表：按顺序排好的 Fragment。
 */
public class FragmentPagerItems extends ArrayList<Fragment> {
}
