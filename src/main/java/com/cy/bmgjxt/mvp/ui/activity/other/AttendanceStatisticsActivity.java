/*
 * Shows attendance statistics in a list with pull-to-refresh, using an adapter supplied by
 * injection. The presenter is asked once at start and again on each refresh, and it replies
 * through handleResult with event 0 and the rows. Every reply ends load-more, so the list behaves
 * as a single page; the load-more listener only flips mIsRefresh and sends no request. The
 * loading, content, empty and error views follow setLoadState, while showLoading and hideLoading
 * do nothing.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.DaggerAttendanceStatisticsComponent;
import com.cy.bmgjxt.home.AttendanceStatisticsContract;
import com.cy.bmgjxt.adapter.AttendanceStatisticsAdapter;
import com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * 考勤统计
 */
@Route(path = "/bmgjxt/other/AttendanceStatisticsActivity")
public class AttendanceStatisticsActivity extends BaseActivity<AttendanceStatisticsPresenter> implements AttendanceStatisticsContract.AttendanceStatisticsView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.attendanceLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.attendanceSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.attendanceRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set by the Dagger component built in setupActivityComponent; setupRecyclerView uses it, so
     * it must be set before then.
     */
    @Inject
    AttendanceStatisticsAdapter mAdapter;

    private int mPage = 1;
    private int mPageSize = 10;
    private boolean mIsRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds and injects this screen's component, which supplies mPresenter and mAdapter.
        DaggerAttendanceStatisticsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_attendance_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.attendanceLLayout));
        // The request takes no page or size, so the reply is the whole list.
        mPresenter.requestStatistics();
        setupRecyclerView();
    }

    /**
     * RecyclerView初始化
     */
    private void setupRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        initLoadMore();
    }

    /**
     * 更新列表数据
     *
     * @param list 考勤统计列表数据
     */
    private void updateListData(boolean isRefresh,List list) {
        mPage++;

        // A null list counts as zero rows.
        int listSize = (list == null) ? 0 : list.size();

        if (isRefresh) {
            mAdapter.setList(list);
        } else {
            if (listSize > 0) {
                mAdapter.addData(list);
            }
        }
        // Load-more ends after every reply, whatever its size, so no further page is ever shown as
        // loading.
        mAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    /**
     * 列表中的监听
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only switches the next reply to append mode; no request is sent here.
                mIsRefresh = false;
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off and the flag is reset before the whole list is requested
        // again.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mIsRefresh = true;
        mPage = 1;
        mPresenter.requestStatistics();
    }

    /**
     * 根据网络请求状态显示UI
     */
    @Override
    public void setLoadState(int loadState) {
        // States: 0 is loading, 1 is content, 2 is empty and 3 is error.
        if (loadState == 0) {
            vLoading.showLoading();
        } else if (loadState == 1) {
            vLoading.showContent();
        } else if (loadState == 2) {
            vLoading.showEmpty();
        } else if (loadState == 3) {
            vLoading.showError();
            // Retry shows the loading view and the spinner, then runs the same path as a
            // pull-down.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void handleResult(int event, Object totalList) {
        switch (event) {
            case 0:
                // The spinner stops for every list reply.
                mSwipeRefreshLayout.setRefreshing(false);
                List total = (List) totalList;
                // An empty reply to a refresh shows the empty view; otherwise the rows replace or
                // extend the list, depending on mIsRefresh.
                if (total.size() == 0 && mIsRefresh) {
                    setLoadState(2);
                } else {
                    setLoadState(1);
                    updateListData(mIsRefresh, total);
                }
                break;
            default:
                break;
        }
    }
}
