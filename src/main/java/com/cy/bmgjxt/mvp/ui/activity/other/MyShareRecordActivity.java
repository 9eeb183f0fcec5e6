/*
 * Shows the user's share records in two tabs, registrations and courses, each a
 * MyShareRecordFragment given type "1" or "2", and keeps a count in each tab title. initData
 * builds the tabs with both counts at 0. Later counts arrive on the event bus under the tag
 * "ebs_my_share_num" and rewrite the matching tab's text.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.home.BlankContract;
import com.cy.bmgjxt.di.MyShareRecordComponent;
import com.cy.bmgjxt.mvp.presenter.other.MyShareRecordPresenter;
import com.cy.bmgjxt.mvp.ui.fragment.other.MyShareRecordFragment;
import com.cy.bmgjxt.mvp.ui.widget.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 功能描述：我的分享记录<br/>
 */
@Route(path = "/gongHui/other/MyShareRecordActivity")
public class MyShareRecordActivity extends BaseActivity<MyShareRecordPresenter> implements BlankContract.BlankView {

    @BindView(R.id.myShareTLayout)
    TabLayout mTabLayout;
    @BindView(R.id.myShareVPager)
    ViewPager mViewPager;
    /**
     * Rebuilt by initTabs; index 0 is registrations and 1 is courses, matching the title array and
     * the tab indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentAdapter adapter;

    /**
     * Counts shown in the tab titles; 0 until an event updates them.
     */
    private int shareRegisterCount = 0;
    private int shareCourseCount = 0;

    private void initTabs() {
        // Clearing first stops a repeated call from adding duplicate fragments.
        fragments.clear();

        String[] mTitles = new String[]{"分享注册(" + shareRegisterCount +")", "分享课程(" + shareCourseCount + ")"};

        fragments.add(MyShareRecordFragment.newInstance("1"));
        fragments.add(MyShareRecordFragment.newInstance("2"));

        // The adapter pairs fragments with titles by index, so both arrays must stay in the same
        // order.
        adapter = new TabFragmentAdapter(fragments, getSupportFragmentManager(), this, mTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 4 exceeds the two pages, so both fragments stay alive when tabs are switched.
        mViewPager.setOffscreenPageLimit(4);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_share_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyShareRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.myShareRecordLLayout));

        initTabs();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * An event with tag 1 updates the registration tab, and any other tag updates the course tab;
     * value must unbox to an int. For example, tag 1 with value 5 sets tab 0 to 分享注册(5).
     */
    @Subscriber(tag = "ebs_my_share_num")
    public void onMyShareEbs(TaggedValue taggedValue) {
        if (taggedValue.tag == 1) {
            shareRegisterCount = (int) taggedValue.value;
            // Tab 0 exists only after initTabs has linked the TabLayout to the ViewPager.
            mTabLayout.getTabAt(0).setText("分享注册(" + shareRegisterCount + ")");
        }else {
            shareCourseCount = (int) taggedValue.value;
            mTabLayout.getTabAt(1).setText("分享课程(" + shareCourseCount + ")");
        }
    }

}
