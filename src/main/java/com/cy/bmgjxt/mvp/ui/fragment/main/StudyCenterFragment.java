/*
 * Study center page. On first data load it asks the presenter for course class types. When the
 * answer comes back through dispatch(0, list), it builds one child page and one tab title per
 * type. A tagged event bus message can later rebuild the tabs from the stored list. Two header
 * views open the table of contents and search screens through the router, each guarded against
 * repeated taps.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.component.DaggerStudyCenterComponent;
import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.StudyCenterChildFragment;
import com.cy.bmgjxt.mvp.ui.widget.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Description 学习中心模块页面
 */
public class StudyCenterFragment extends BaseFragment<StudyCenterPresenter> implements StudyCenterContract.StudyCenterView {

    /**
     * Class types from the last dispatch(0, ...). The field stays null until then, and the event
     * handler checks it so no rebuild runs before the first load.
     */
    private List<StudyCenterEntity> entities;
    /**
     * Fragment列表
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 栏目Tab
     */
    @BindView(R.id.studyCenterTLayout)
    TabLayout mTabLayout;
    /**
     * 栏目ViewPager
     */
    @BindView(R.id.studyCenterVPager)
    ViewPager miewPager ;
    /**
     * 栏目适配器
     */
    private TabFragmentAdapter pagerAdapter;


    public static StudyCenterFragment newInstance() {
        StudyCenterFragment fragment = new StudyCenterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it; that
        // injection sets mPresenter before initData uses it.
        DaggerStudyCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_study_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar header is looked up in the host activity, not in this fragment's view.
        // The class type request then starts the path that ends in dispatch.
        initStatusBar(true, getHostActivity().findViewById(R.id.studyCenterSearchLLayout));
        mPresenter.loadClassTypes();
    }

    //region 接收消息 - 刷新栏目
    /**
     * tag为2时重新创建栏目
     */
    @Subscriber(tag = "ebs_course_update_list_recode")
    public void onEventBusUpdateRecode(TaggedValue value) {
        if (value.tag == 2 && null != entities) {
            setupTabs();
        }
    }
    //endregion

    @OnClick({R.id.studyCenterTableOfContentsMenuImg, R.id.studyCenterSearchRLLayout})
    public void onViewClick(View view) {
        // Each branch returns early when RxTool.isFastClick(1000) is true, so that click does not navigate.
        switch (view.getId()) {
            case R.id.studyCenterTableOfContentsMenuImg://目录
                //防止连续点击
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                //打开目录页面
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/other/TableOfContentsActivity").navigation();
                break;
            case R.id.studyCenterSearchRLLayout://搜索
                //防止连续点击
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                //打开搜索页面
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/bmgjxt/other/SearchNewActivity")
                        .withString("CLASS_TYPE", "")
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown; launchActivity
        // guards its intent the same way.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable  Object data) {

    }

    @Override
    public void dispatch(int type, Object... data) {
        // Only type 0 is handled and any other type is ignored. data[0] is cast unchecked to the
        // class type list, so a wrong element type only shows up when setupTabs reads entities.
        switch (type) {
            case 0:
                entities = (List<StudyCenterEntity>) data[0];
                setupTabs();
                break;
        }
    }

    private void setupTabs() {
        //获取已选中的Tab
        int tab = 1;
        if (null != mTabLayout) {
            tab = mTabLayout.getSelectedTabPosition();
        }
        //添加栏目
        fragments.clear();
        String[] titles = new String[entities.size()];
        int i = 0;
        for (StudyCenterEntity entity : entities) {
            titles[i++] = entity.getTypeName();
            fragments.add(StudyCenterChildFragment.newInstance(entity.getTypeValue()));
        }
        // A new adapter is built on every rebuild, using this fragment's child fragment manager.
        pagerAdapter = new TabFragmentAdapter(fragments, getChildFragmentManager(), getHostActivity(), titles);
        // setupWithViewPager recreates the tabs from the new adapter, which is why the old
        // selection was read beforehand.
        miewPager .setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(miewPager);
        //初始化选中的栏目
        TabLayout.Tab selectedTab = mTabLayout.getTabAt(tab);
        if (null != selectedTab) {
            selectedTab.select();
        }
    }
}
