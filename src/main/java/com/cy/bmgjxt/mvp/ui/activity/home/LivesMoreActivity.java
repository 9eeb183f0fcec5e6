/*
 * Shows a paged, pull-to-refresh list of past live sessions and opens the playback screen for a
 * tapped item. Pages are asked for through the presenter's requestLiveList. The replies come back
 * through two methods: showTab switches the loading layout between states, and updateTab passes
 * each page to showData. page and isRefresh are shared by three paths: a pull-down refresh resets
 * to page 1 and replaces the list, a load-more appends to it, and showData advances the counter
 * for every page it receives.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.adapter.CourseAdapter;
import com.cy.bmgjxt.di.home.LivesMoreComponent;
import com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gongHui/home/LivesMoreActivity")
public class LivesMoreActivity extends BaseActivity<LivesMorePresenter> implements LiveListContract.View2,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    
    
    @BindView(R.id.livesMoreLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.livesMoreSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.livesMoreRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    CourseAdapter historyAdapter;
    
    /**
     * page is the next page to request and starts at 1. pageSize is both the request size and the
     * cut-off for spotting the last page.
     */
    private int page = 1, pageSize = 10;
    /**
     * True when the pending reply should replace the list rather than append to it. onRefresh sets
     * it and the load-more listener clears it.
     */
    private boolean isRefresh = true;
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_lives_more;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.livesMoreLLayout));
        
        // This first request goes out with isRefresh still true, so its reply replaces the
        // adapter's list.
        mPresenter.requestLiveList(page, pageSize);
        setupRecyclerView();
    }
    
    private void setupRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this);
        
        setupLoadMore();
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
    
    @Override
    public void killMyself() {
        finish();
    }
    
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        LivesMoreComponent
                .builder()
                .appComponent(appComponent)
                .livesMoreModule(this)
                .build()
                .inject(this);
    }
    
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
    
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
    
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LivesHistoryEntity.LivesHistoryList entity = (LivesHistoryEntity.LivesHistoryList) adapter.getData()
                .get(position);
        ARouter.getInstance().build("/gongHui/home/LiveHistoryPlayActivity").withString("Cid", entity.getCid()).navigation();
    }
    
    @Override
    public void showTab(int status) {
        // Codes are 0 loading, 1 content, 2 empty and 3 error; any other value leaves the layout
        // unchanged.
        if (status == 0) vLoading.showLoading();
        else if (status == 1) vLoading.showContent();
        else if (status == 2) vLoading.showEmpty();
        else if (status == 3) {
            vLoading.showError();
            // Retry shows the loading state and the refresh spinner, then runs the same page-1
            // request as a pull-down refresh.
            vLoading.setRetryListener(v -> {
                showTab(0);
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            });
        }
    }
    
    @Override
    public void updateTab(int type, Object data) {
        // Only type 0 carries a page of items; other types are ignored.
        if (type == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            LivesHistoryEntity entity = (LivesHistoryEntity) data;
            List<LivesHistoryEntity.LivesHistoryList> list = entity.getData();
            
            // An empty page after a refresh means there are no items at all, so the empty state is
            // shown. An empty page during load-more still goes to showData, which ends loading
            // more.
            if (list.size() == 0 && isRefresh) showTab(2);
            else {
                showTab(1);
                showData(isRefresh, list);
            }
        }
    }
    
    @Override
    public void onRefresh() {
        historyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        page = 1;
        mPresenter.requestLiveList(page, pageSize);
    }
    
    private void showData(boolean refresh, List list) {
        // The counter is advanced before the list is applied. A refresh delivers page 1 and leaves
        // page at 2, so the next load-more asks for page 2.
        page++;
        // A null list counts as size 0.
        int size = list == null ? 0 : list.size();
        if (refresh) historyAdapter.setList(list);
        else {
            if (size > 0) historyAdapter.addData(list);
        }
        // A page shorter than pageSize means there is nothing more to load
        if (size < pageSize) {
            // With pageSize 10, a page of 7 items ends load-more. A page of exactly 10 only
            // completes the current load, so the next scroll to the end asks for one more page,
            // which may come back empty.
            historyAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            historyAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
    
    private void setupLoadMore() {
        // The listener marks the reply as an append and asks for the current page, which showData
        // has already advanced.
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPresenter.requestLiveList(page, pageSize);
            }
        });
        historyAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }
    
}
