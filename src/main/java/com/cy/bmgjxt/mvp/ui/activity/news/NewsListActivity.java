/*
 * Shows news in pages with pull-to-refresh and automatic load-more, and opens the detail screen
 * when a row is tapped. initData requests page 1 and wires the RecyclerView. Every presenter
 * answer arrives at handleResult code 0, which either shows the empty state or passes the rows to
 * setData. The fields pageIndex, pageSize and isRefresh are shared by onRefresh, the load-more
 * listener and setData. A refresh resets to page 1 and replaces the list, a load-more appends, and
 * setData advances pageIndex after each delivered page. setState maps codes 0 to 3 onto the
 * LoadingLayout's loading, content, empty and error views.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import static com.jess.arms.utils.Preconditions.checkNotNull;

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
import com.cy.bmgjxt.component.news.DaggerNewsListComponent;
import com.cy.bmgjxt.contract.news.NewsPageContract;
import com.cy.bmgjxt.adapter.NewsAdapter2;
import com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/bmgjxt/news/NewsListActivity")
public class NewsListActivity extends BaseActivity<NewsListPresenter> implements NewsPageContract.NewsPageView,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.newsSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.newsRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.newsLoadingLayout)
    LoadingLayout vLoading;
    @Inject
    NewsAdapter2 mAdapter;

    /**
     * The next page to request. It starts at 1, and setData increments it after every delivered
     * page, so once page 1 arrives it is 2.
     */
    private int pageIndex = 1;
    /**
     * Rows per request. It is also the end-of-data test: a page with fewer rows than this ends
     * load-more.
     */
    private int pageSize = 10;
    /**
     * Says whether the pending answer replaces the list (true) or is appended (false). onRefresh
     * and the load-more listener set it before each request.
     */
    private boolean isRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.newsLLayout));
        // The first load uses page 1 with isRefresh still true, so its answer replaces the list.
        mPresenter.requestNewsList(pageIndex, pageSize);
        initRecyclerView();
    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initLoadMore();
    }

    /**
     * pageIndex advances before the rows are checked, and null data counts as size 0. Example with
     * pageSize 10: a refresh with 10 rows replaces the list and calls loadMoreComplete so page 2
     * can be fetched. A later page of 4 rows is appended and calls loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data) {
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces every row. A load-more with no rows leaves the list as it was.
            mAdapter.setList(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < pageSize) {
            // A page shorter than the page size means there is nothing more to load
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming answer as an append. It stays false until onRefresh sets it
                // back.
                isRefresh = false;
                mPresenter.requestNewsList(pageIndex, pageSize);
            }
        });
        // With auto load-more on, the listener fires as the list scrolls near its end, with no tap
        // on the footer.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's data, which holds the NewsEntity rows passed in through
        // setData.
        NewsEntity entity = (NewsEntity) adapter.getData().get(position);
        // The path and the NEWS_ID key must match NewsDetailsActivity's route and its autowired
        // newsId.
        ARouter.getInstance().build("/bmgjxt/news/NewsDetailsActivity").withString("NEWS_ID", entity.getNewsId()).navigation();
    }

    @Override
    public void setState(int which) {
        switch (which) {
            case 0:
                vLoading.showLoading();
                break;
            case 1:
                vLoading.showContent();
                break;
            case 2:
                vLoading.showEmpty();
                break;
            case 3:
                vLoading.showError();
                // The listener is set each time the error view is shown. A tap shows loading,
                // turns on the refresh spinner and reloads from page 1.
                vLoading.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setState(0);
                        mSwipeRefreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void handleResult(int position, Object model) {
        switch (position) {
            case 0:
                // Stops the refresh spinner for every answer, whether from a refresh or a
                // load-more.
                mSwipeRefreshLayout.setRefreshing(false);
                List<NewsEntity> entitys = (List) model;
                // Only an empty first page shows the empty view. An empty load-more page still
                // goes to setData, which ends load-more.
                if (entitys.size() == 0 && isRefresh) {
                    setState(2);
                } else {
                    setState(1);
                    setData(isRefresh, entitys);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so that no further page is requested with the old pageIndex
        // while page 1 reloads.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        pageIndex = 1;
        // The literal 1 matches the pageIndex just reset. The answer then replaces the list
        // because isRefresh is true.
        mPresenter.requestNewsList(1, pageSize);
    }
}
