/*
 * Shows a tabbed page of course lists. initTabs builds three SoftProfessionFragment pages with
 * different argument pairs, hands them to a TabFragmentAdapter on the ViewPager and links the
 * TabLayout to it. An event-bus tag switches the visible page by index, and the search bar opens
 * the search screen.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.component.DaggerSortComponent;
import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.cy.bmgjxt.mvp.presenter.main.SortPresenter;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment;
import com.cy.bmgjxt.mvp.ui.widget.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SortFragment extends BaseFragment<SortPresenter> implements PlaceholderContract.PlaceholderView {
	@BindView(R.id.sortTLayout)
	TabLayout mTabLayout;
	@BindView(R.id.sortVPager)
	ViewPager mViewPager;
	private TabFragmentAdapter tabAdapter;
	/**
	 * Page list given to the adapter; its order must match the titles array.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	public static SortFragment newInstance() {
		SortFragment fragment = new SortFragment();
		return fragment;
	}

	//初始化fragment
	private void initTabs() {
		// Clearing first keeps a repeat call from adding a second set of pages.
		fragments.clear();
		// Titles pair with pages by position: title 0 goes with the first fragment added below.
		String[] titles = {"公开课", "热门网课", "补贴性培训"};
		fragments.add(SoftProfessionFragment.newInstance("4", ""));//公开课
		fragments.add(SoftProfessionFragment.newInstance("", "3"));//热门网课
		fragments.add(SoftProfessionFragment.newInstance("2", ""));//补贴性培训
		tabAdapter = new TabFragmentAdapter(fragments, getChildFragmentManager(), getActivity(), titles);
		mViewPager.setAdapter(tabAdapter);//给ViewPager设置适配器
		mTabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来
		// A limit of 4 exceeds the three pages, so every page stays alive when switching tabs.
		mViewPager.setOffscreenPageLimit(4);
	}


	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initStatusBar(true, getActivity().findViewById(R.id.homeSortLLayout));
		initTabs();

	}


	/**
	 * @param appComponent
	 * @describe 传入appComponent,进行dagger注入.
	 */
	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerSortComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}


	/**
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 * @return
	 * @describe 返回布局View
	 */
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_sort, container, false);
	}

	//切换到指定的tab页
	@Subscriber(tag = "ebs_home_more_control_study_center" )
	public void onEventBus(TaggedValue taggedValue) {
		// The pager is null before binding and after the view is released, so an event arriving
		// then is ignored.
		if (mViewPager != null) {
			// The event's tag is used as a page index. ViewPager clamps it to the valid range, so
			// tag 5 lands on the last page, index 2.
			mViewPager.setCurrentItem(taggedValue.tag);
		}
	}

	@Override
	public void setData(@Nullable Object data) {

	}


	/**
	 * @param message
	 * @describe 显示信息
	 */
	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	/**
	 * @param intent
	 * @describe 跳转Activity
	 */
	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	/**
	 * @describe 隐藏Loading
	 */
	@Override
	public void hideLoading() {

	}

	/**
	 * @describe 显示Loading
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void killMyself() {

	}
	@OnClick({R.id.homeSortSearchRLLayout})
	public void onViewClick(View view) {
		if (view.getId() == R.id.homeSortSearchRLLayout) {
			// Drops a tap within 1000 ms of the previous one; the search screen is opened with an
			// empty CLASS_TYPE.
			if (RxTool.isFastClick(1000)) return;
			ARouter.getInstance().build("/bmgjxt/other/SearchNewActivity").withString("CLASS_TYPE","" ).navigation();
		}
	}
}
