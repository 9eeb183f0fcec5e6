package com.cy.bmgjxt.mvp.ui.widget.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部标签栏：每个标签是图标加文字，选中的标签换成选中图标和高亮文字。
 * 用法：setTitles / setNormalIcons / setSelectedIcons 后 generate() 生成标签；
 * setContainer 关联 ViewPager 后，点标签翻到对应页面，页面变化时标签也跟着变。
 */
public class JPTabBar extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#408CFA");

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];

    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();

    private ViewPager container;
    private OnTabSelectListener tabListener;
    private int selectIndex = 0;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles == null ? new String[0] : titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        this.normalIcons = icons == null ? new int[0] : icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        this.selectedIcons = icons == null ? new int[0] : icons;
        return this;
    }

    /**
     * 按标题（没有标题时按图标）个数生成标签，默认选中第一个。
     */
    public void generate() {
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        int count = Math.max(titles.length, normalIcons.length);
        for (int i = 0; i < count; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp2px(5), 0, dp2px(3));

            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams(dp2px(24), dp2px(24)));

            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setText(i < titles.length ? titles[i] : "");
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp2px(2);
            tab.addView(title, titleParams);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(icon);
            titleViews.add(title);
        }
        selectIndex = container != null ? container.getCurrentItem() : 0;
        updateTabs();
    }

    /**
     * 关联 ViewPager：点标签翻页，翻页时更新选中的标签并回调 onTabSelect。
     */
    public void setContainer(ViewPager pager) {
        this.container = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        if (pager.getCurrentItem() != selectIndex) {
            selectIndex = pager.getCurrentItem();
            updateTabs();
        }
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.tabListener = listener;
    }

    private void onTabClick(int index) {
        if (tabListener != null && tabListener.onInterruptSelect(index)) {
            return;
        }
        if (container != null && container.getAdapter() != null && index < container.getAdapter().getCount()) {
            if (container.getCurrentItem() != index) {
                // 翻页后由 onPageSelected 更新标签
                container.setCurrentItem(index, false);
                return;
            }
        }
        select(index);
    }

    private void select(int index) {
        selectIndex = index;
        updateTabs();
        if (tabListener != null) {
            tabListener.onTabSelect(index);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < iconViews.size(); i++) {
            boolean selected = i == selectIndex;
            int[] icons = selected && i < selectedIcons.length ? selectedIcons : normalIcons;
            if (i < icons.length) {
                iconViews.get(i).setImageResource(icons[i]);
            }
            iconViews.get(i).setSelected(selected);
            titleViews.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
