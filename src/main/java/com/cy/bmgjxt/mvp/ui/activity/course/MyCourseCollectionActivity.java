/*
 * Shows the user's collected courseware as a paged, pull-to-refresh list and lets the user open an
 * item or remove it from the collection. loadCollectionList results come back through updateData
 * type 0, which picks the empty or content state and hands the page to onDataLoaded. Type 1
 * removes a row after cancelCollection succeeds. pageNo, pageSize and isRefresh are shared by
 * refresh, load-more and onDataLoaded. A refresh resets pageNo to 1, each loaded page advances it,
 * and isRefresh decides whether a page replaces the list or extends it.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.collection.DaggerMyCourseCollectionComponent;
import com.cy.bmgjxt.course.CourseCollectionContract;
import com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter;
import com.cy.bmgjxt.adapter.CourseCollectionAdapter;
import com.cy.bmgjxt.dialog.CommonDialog;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的课件收藏
 */
@Route(path = "/bmgjxt/course/MyCourseCollectionActivity")
public class MyCourseCollectionActivity extends BaseActivity<MyCourseCollectionPresenter>
    implements CourseCollectionContract.View2, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Set by the component's inject call in setupActivityComponent; initRecyclerView and
     * updateData use it afterwards.
     */
    @Inject
    CourseCollectionAdapter adapter;

    @BindView(R.id.myCourseCollectionLoadingLayout)
    LoadingLayout vLoading;

    @BindView(R.id.myCourseCollectionSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.myCourseCollectionRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Next page to request. It starts at 1, and onDataLoaded adds one per page that arrives, so
     * after the first page it is 2.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True when the next result should replace the list (first load or pull-down), false when it
     * should be appended (load more).
     */
    private boolean isRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCourseCollectionComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_course_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first request goes out with isRefresh still true, so its result either replaces the
        // list or shows the empty state.
        initStatusBar(true, findViewById(R.id.myCourseCollectionLLayout));
        // 加载课件列表数据
        mPresenter.loadCollectionList(pageNo, pageSize);
        // 初始化RecyclerView
        initRecyclerView();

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
    public void killMyself() {
        finish();
    }

    @Override
    public void showState(int typeState) {
        // typeState codes are 0 loading, 1 content, 2 empty and 3 error.
        if (typeState == 0) {
            vLoading.showLoading();

        } else if (typeState == 1) {
            vLoading.showContent();

        } else if (typeState == 2) {
            vLoading.showEmpty();

        } else if (typeState == 3) {
            vLoading.showError();
            // Retry shows the loading view and the swipe spinner, then reloads from page 1 through
            // onRefresh.
            vLoading.setRetryListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();

                }
            });
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Adapter 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // Adapter上拉加载更多
        initLoadMore();

    }

    /**
     * 初始化Adapter上拉加载更多
     */
    private void initLoadMore() {
        // Runs when the list is scrolled to its end. It requests the current pageNo with isRefresh
        // false, so the result is appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPresenter.loadCollectionList(pageNo, pageSize);

            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 is reloaded, so a load-more request does not run
        // alongside the refresh.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        pageNo = 1;
        // Page 1 is requested directly. pageNo is also reset, so onDataLoaded moves it on to 2.
        mPresenter.loadCollectionList(1, pageSize);
    }

    /**
     * 更新数据
     */
    @Override
    public void updateData(int type, Object data) {
        // Type 0 carries a List of CourseListEntity for a loaded page; type 1 carries the adapter
        // position of an item whose collection was cancelled.
        if (type == 0) {

            mSwipeRefreshLayout.setRefreshing(false);

            // 加载网络返回数据成功
            List<CourseListEntity> list = (List<CourseListEntity>)data;
            // An empty page shows the empty state only on a refresh. An empty load-more page still
            // goes to onDataLoaded, which ends load-more because 0 is below pageSize.
            if (list.size() == 0 && isRefresh) {
                showState(2); // 显示空数据状态

            } else {
                showState(1); // 显示有数据状态
                onDataLoaded(isRefresh, list); // 更新列表数据
            }

        } else if (type == 1) {
            int position = (int)data;
            // Removes the row at the position handed to cancelCollection, so that position must
            // still point at the same item when the result arrives.
            adapter.removeAt(position);

        }
    }

    /**
     * 列表数据操作
     *
     * @param isRefresh 是否为刷新
     * @param list 返回的数据
     */
    private void onDataLoaded(boolean isRefresh, List<CourseListEntity> list) {
        // pageNo advances even when the page is empty.
        pageNo++;
        int size = list == null ? 0 : list.size();

        if (isRefresh) {
            adapter.setList(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }

        // 判断是否有更多数据
        if (size < pageSize) {
            // With pageSize 10, a page of 7 items ends load-more, while a page of 10 marks it
            // complete so the next scroll asks for the following page.
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    /**
     * 课件数据item点击
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes every adapter item is a CourseListEntity; its tcId and classType become
        // the details route extras.
        CourseListEntity data = (CourseListEntity)adapter.getData().get(position);

        // 跳转课件详情页面
        ARouter
            .getInstance()
            .build("/bmgjxt/course/CourseDetailsActivity")
            .withString("TC_ID", data.getTcId())
            .withString("CLASS_TYPE", data.getClassType())
            .navigation();

    }

    /**
     * 取消收藏 点击事件
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item and its position are captured here so the dialog callback can use them after
        // this method returns.
        final CourseListEntity data = (CourseListEntity)adapter.getData().get(position);

        // 弹出确认取消收藏的对话框
        CommonDialog
            .create(MyCourseCollectionActivity.this, getResources().getString(R.string.pub_prompts),
                getResources().getString(R.string.my_course_collection_02))
            .setOnActionListener(new CommonDialog.OnActionListener() {

                @Override
                public void onAction(View view, String action) {
                    // 取消收藏课件
                    mPresenter.cancelCollection(data.getTcId(), position);
                }

            })
            .show();
    }

    /**
     * Loading feedback on this screen comes from vLoading and the swipe spinner, so these hooks do
     * nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
