/*
 * Shows one paged list of study-center courses for a class type and opens a course's details on
 * tap. initData reads the class type from the arguments, sets up the list and requests page 1.
 * Pull-to-refresh restarts at page 1, and the adapter's load-more listener asks for pageIndex;
 * both go through the presenter's loadStudyCenterInfo. Results come back in handleResult, where
 * the shared refreshing flag decides whether a page replaces or extends the list.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.utils.InputMethodUtils;
import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.cy.bmgjxt.adapter.StudyCenterCourseAdapter;
import com.cy.bmgjxt.di.component2.DaggerStudyCenterChildComponent;
import com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

public class StudyCenterChildFragment extends BaseFragment<StudyCenterChildPresenter> implements StudyCenterInfoContract.StudyCenterInfoView,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener {
    @BindView(R.id.studyCenterChildLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.studyCenterChildSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.studyCenterChildRecyclerView)
    RecyclerView mRecyclerView;
    //限制分页
    private int pageIndex = 1;
    /**
     * Page length sent with every request. It is also the threshold in renderList: a page shorter
     * than this ends paging.
     */
    private int pageSize = 10;
    /**
     * True for a fresh load (initial or pull-to-refresh) and false after a load-more request.
     * handleResult reads it to choose between replacing and appending.
     */
    private boolean refreshing = true;
    @Inject
    StudyCenterCourseAdapter adapter;
    /**
     * Filled from the CLASS_TYPE argument in initData. It is passed on every list request and to
     * the details screen.
     */
    private String classType;

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        setupLoadMore();
    }

    public static StudyCenterChildFragment newInstance(String classType) {
        StudyCenterChildFragment fragment = new StudyCenterChildFragment();
        // initData reads the class type back from these arguments, so the fragment must be created
        // here. A bare constructor leaves getArguments() null.
        Bundle bundle = new Bundle();
        bundle.putString("CLASS_TYPE", classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 渲染数据
     *
     * @param isRefresh
     * @param list
     */
    private void renderList(boolean isRefresh, List list) {
        // pageIndex is incremented even on refresh: onRefresh requests page 1, and once that page
        // renders, the next load-more requests page 2.
        pageIndex++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setList(list);
        } else {
            // if is loadMore
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // With pageSize 10, a page of 10 calls loadMoreComplete, so another page can load. A page
        // of 4, or an empty load-more page, calls loadMoreEnd, which stops paging.
        if (size < pageSize) {//如果后台返回的数据条数小于当前页设置的条数。表示没有更多的数据了，否则设置可以加载下一页
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    //设置加载更多监听，以及是否默认自动打开加载更多
    private void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the response as an append, so handleResult neither replaces the list nor
                // shows the empty state for an empty page.
                refreshing = false;
                //课程需要传递classType
                mPresenter.loadStudyCenterInfo(pageSize, pageIndex, classType);
            }
        });
        // if default auto open load more
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //课程详情
        StudyCenterListEntity.Lists.ListItem entity = (StudyCenterListEntity.Lists.ListItem)
                adapter.getData().get(position);
        // Items are cast to StudyCenterListEntity.Lists.ListItem, so the adapter must hold only
        // that type. The route receives the item's tcId and this tab's class type.
        ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                .withString("TC_ID", entity.getTcId()).
                withString("CLASS_TYPE", classType).navigation();
    }

    @Override
    public void setState(int state) {
        // State codes are 0 loading, 1 content, 2 empty and 3 error; any other value changes
        // nothing.
        if (state == 0) {
            vLoading.showLoading();
        } else if (state == 1) {
            vLoading.showContent();
        } else if (state == 2) {
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            // Retry shows the loading state and the swipe spinner, then reloads from page 1
            // through onRefresh.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void handleResult(int operation, Object result) {
        // Only operation 0, a course page, is handled; other operations are ignored.
        if (operation == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            StudyCenterListEntity studyCenterListEntity = (StudyCenterListEntity) result;
            List<StudyCenterListEntity.Lists.ListItem> list = studyCenterListEntity.getList().getList();
            // An empty first page shows the empty state and leaves pageIndex at 1. An empty
            // load-more page still goes to renderList, which ends paging.
            if (list.size() == 0 && refreshing) {
                setState(2);
            } else {
                setState(1);
                renderList(refreshing, list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 is fetched, so scrolling to the end cannot
        // request a later page during the refresh.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        refreshing = true;
        pageIndex = 1;
        mPresenter.loadStudyCenterInfo(pageSize, pageIndex, classType);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        classType = getArguments().getString("CLASS_TYPE");
        initRecyclerView();
        pageIndex = 1;
        mPresenter.loadStudyCenterInfo(pageSize, pageIndex, classType);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject adapter through a component built from appComponent and this fragment.
        // initRecyclerView dereferences that adapter, so this must run first.
        DaggerStudyCenterChildComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_study_center_child, container, false);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and passes the context to InputMethodUtils to drop
        // input-method references to it.
        InputMethodUtils.clearInputMethodReferences(getContext());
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
    public void setData(@Nullable Object data) {

    }

}
