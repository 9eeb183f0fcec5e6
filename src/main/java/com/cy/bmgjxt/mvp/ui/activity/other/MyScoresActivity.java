/*
 * Shows the user's score total and a paged list of score records, with pull-to-refresh and
 * load-more. initData sets up the list and requests page 1, and results come back through
 * handleResult and setLoadState. isRefresh and pageNum are shared by both request paths: onRefresh
 * resets them to true and 1, the load-more listener sets isRefresh to false and requests the
 * current pageNum, and showScores advances pageNum after each delivered page.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.home.ScoresContract;
import com.cy.bmgjxt.adapter.MyScoresAdapter;
import com.cy.bmgjxt.di.MyScoresComponent;
import com.cy.bmgjxt.mvp.presenter.other.MyScoresPresenter;
import com.cy.bmgjxt.mvp.ui.entity.MyScoresEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 功能描述：我的积分<br/>
 */
@Route(path = "/gongHui/other/MyScoresActivity")
public class MyScoresActivity extends BaseActivity<MyScoresPresenter>
        implements ScoresContract.ScoresView, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    @BindView(R.id.myScoresNumTv)
    TextView mNumTv;

    @BindView(R.id.myScoresLoadingLayout)
    LoadingLayout vLoading;

    @BindView(R.id.myScoresSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.myScoresRecyclerView)
    RecyclerView mRecyclerView;

    MyScoresAdapter adapter;

    /**
     * Next page to request, starting at 1; showScores increments it after each page it shows.
     */
    private int pageNum = 1;
    /**
     * Page length; a page with fewer items than this marks the end of the list.
     */
    private int pageSize = 10;
    /**
     * True when the pending request replaces the list, false when it appends; handleResult reads
     * it when the response arrives.
     */
    private boolean isRefresh = true;

    private void initRecycler() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MyScoresAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The load-more listener is attached here because it needs the adapter created just above.
        initRefresh();
    }

    /**
     * 列表展示 刷新
     *
     * @param mNewsList
     */
    private void showScores(boolean isRefresh, List mNewsList) {
        // Incremented for every page shown, even an empty appended one, so after page 1 is
        // refreshed the next load-more asks for page 2.
        pageNum += 1;

        // A null list counts as 0 items.
        int size = mNewsList == null ? 0 : mNewsList.size();

        // A refresh replaces the list, even with an empty one; an append with no items leaves the
        // list unchanged.
        if (isRefresh) {
            adapter.setList(mNewsList);
        } else if (size > 0) {
            adapter.addData(mNewsList);
        }

        // With pageSize 10, a page of 7 items calls loadMoreEnd(true), which stops further loads
        // and hides the end footer; a full page of 10 allows another load.
        if (size < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    private void initRefresh() {
        adapter.getLoadMoreModule()
                .setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // 加载更多
                        isRefresh = false;
                        // pageNum already points one past the last shown page.
                        mPresenter.requestScores(pageNum, pageSize);
                    }
                });

        // Load-more fires on its own when the list scrolls near its end.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_scores;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyScoresComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.myScoresLLayout));

        initRecycler();

        mPresenter.requestScores(pageNum, pageSize);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setLoadState(int state) {
        // 0 shows loading, 1 content, 2 empty, 3 error with a retry button; any other value is
        // ignored.
        if (state == 0) vLoading.showLoading();
        else if (state == 1) vLoading.showContent();
        else if (state == 2) vLoading.showEmpty();
        else if (state == 3) {
            vLoading.showError();
            // Retry shows the loading state and the refresh spinner, then reloads from page 1.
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
    public void handleResult(int what, Object result) {
        // Only what == 0 carries a scores result; other codes are ignored.
        if (what == 0) {
            mSwipeRefreshLayout.setRefreshing(false);

            // result must be a MyScoresEntity, or the cast throws.
            MyScoresEntity myScoresEntity = (MyScoresEntity) result;

            mNumTv.setText(myScoresEntity.getTotalNum());

            List<MyScoresEntity.ScoresEntity> dataList = myScoresEntity.getList();
            // An empty first page shows the empty state; an empty later page still goes to
            // showScores, so the load-more footer is ended.
            if (dataList.size() == 0 && isRefresh) {
                setLoadState(2);
            } else {
                setLoadState(1);
                showScores(isRefresh, dataList);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while page 1 reloads, so a scroll cannot append to the list
        // being replaced.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        pageNum = 1;
        mPresenter.requestScores(pageNum, pageSize);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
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

}
