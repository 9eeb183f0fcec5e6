/*
 * Home screen with a search bar and a TabLayout over a ViewPager of four child fragments. initData
 * styles the status bar and asks the presenter for the home menu. The presenter answers through
 * handleResult(0, list), where the menu's type names become tab titles while the pages themselves
 * are a fixed set of four fragments. showLoading and hideLoading show and dismiss a LoadDialog on
 * the host activity. Taps on the search bar pass through a debounced Butter Knife listener and a
 * fast-click check before the search screen opens.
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
import com.cy.bmgjxt.contract.main.HomeContract;
import com.cy.bmgjxt.di.component.DaggerHomeComponent;
import com.cy.bmgjxt.mvp.presenter.main.HomePresenter;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeTrainingBaseFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.TeaShowFragment;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView{
    @BindView(R.id.homeTLayout)
    TabLayout mTLayout;
    @BindView(R.id.homeViewPager)
    ViewPager mViewPager;
    /**
     * Cleared and refilled on every menu result, so a second result does not stack extra pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced, along with the pager's adapter, on each menu result.
     */
    private TabFragmentAdapter tabAdapter;
    /**
     * News paging, read by HomeLoadMoreListener.
     */
    boolean isRefresh = true;
    int page = 1;
    int pageSize = 10;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostActivity());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(getHostActivity());
    }


    @Override
    public void handleResult(int method, Object data) {
        if(method == 0) {
            // The cast expects a list of StudyCenterEntity for code 0; other codes are ignored.
            List<StudyCenterEntity> dataList = (List<StudyCenterEntity>) data;
            fragments.clear();
            // One title per menu entry in response order: entry i's type name becomes arr[i], so
            // three entries give three titles.
            String[] arr = new String[dataList.size()];//title
            for(int i = 0;i<dataList.size();i++) {
                arr[i] = dataList.get(i).getTypeName();
            }

            // These four pages are added in this order whatever the response holds; only the
            // titles come from it.
            fragments.add(HomeFeaturedFragment.newInstance());
            fragments.add(HomeCraftsmanshipFragment.newInstance());
            fragments.add(HomeTrainingBaseFragment.newInstance());
            fragments.add(TeaShowFragment.newInstance());

            // Uses the child fragment manager because the pages live inside this fragment, not in
            // the activity.
            tabAdapter = new TabFragmentAdapter(fragments, getChildFragmentManager(),getHostActivity(),arr);

            mViewPager.setAdapter(tabAdapter);
            // TabLayout builds its tabs from the pager's adapter, so the adapter must be set
            // first.
            mTLayout.setupWithViewPager(mViewPager);
            // A limit of 4 on each side keeps all four pages alive once created, so switching tabs
            // does not recreate them.
            mViewPager.setOffscreenPageLimit(4);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏样式
        initStatusBar(true, getHostActivity().findViewById(R.id.homeSearchLLayout));
        // Starts the menu load; its result arrives later through handleResult.
        mPresenter.loadAppHomeMenu();
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home, container, false);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Package-private, so other classes in this package can reach the presenter.
     */
    HomePresenter getPresenter() {
        return mPresenter;
    }

    private void initListeners() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * This page has no refresh layout of its own: nothing to stop.
     */
    @Override
    public void finishRefresh() {
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @OnClick({R.id.homeSearchRLLayout})
    public void onViewClick(View v) {
        // Only the search layout is handled; it opens the search screen with an empty CLASS_TYPE
        // extra.
        switch (v.getId()) {
            case R.id.homeSearchRLLayout:
                // When RxTool.isFastClick(1000) is true the click is dropped before navigating.
                if (RxTool.isFastClick(1000)) return;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/other/SearchNewActivity")
                        .withString("CLASS_TYPE", "")
                        .navigation();
                break;
        }
    }

    @Subscriber(tag = "ebs_brush_home_content")
    public void onEventHomeContent(TaggedValue taggedValue) {

    }

    @Subscriber(tag = "ebs_send_fragment_height")
    public void onEventBusHeight(TaggedValue taggedValue) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown; launchActivity does
        // the same for its intent.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

}
