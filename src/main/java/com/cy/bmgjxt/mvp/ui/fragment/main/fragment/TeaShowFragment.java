/*
 * Lists teachers page by page, with pull-to-refresh and load-more, and opens a teacher's detail
 * screen on tap. initData sets up the list and requests the first page. onRefresh resets to page
 * 1, and the adapter's load-more listener asks for pageIndex; both go through the presenter's
 * loadTeacherList. The presenter answers through dispatch, where the refreshing flag picks between
 * replacing and appending in onDataLoaded. onDataLoaded then advances pageIndex and decides from
 * the page size whether more pages remain.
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
import com.cy.bmgjxt.contract.training.TeacherContract;
import com.cy.bmgjxt.adapter.TeaShowAdapter;
import com.cy.bmgjxt.di.component2.DaggerTeaShowComponent;
import com.cy.bmgjxt.mvp.presenter.main.fragment.TeaShowPresenter;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

public class TeaShowFragment extends BaseFragment<TeaShowPresenter> implements TeacherContract.TeacherView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    @Inject
    TeaShowAdapter adapter;

    @BindView(R.id.teaShowLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.teaShowSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.teaShowRecyclerView)
    RecyclerView mRecyclerView;
    //限制分页
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set true by onRefresh and false by the load-more listener. dispatch uses it to pick replace
     * or append, and to show the empty state only for a fresh load.
     */
    private boolean refreshing = true;

    public static TeaShowFragment newInstance() {
        return new TeaShowFragment();
    }


    /**
     * Private setup, separate from the inflating initView override below. It needs the injected
     * adapter and the bound views.
     */
    private void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshing = false;
                // The arguments are (pageIndex, pageSize), the reverse of the order in the
                // study-center presenter call.
                mPresenter.loadTeacherList(pageIndex, pageSize);
            }
        });
        // if default auto open load more
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog tied to this context. setState, by contrast, switches the in-page
        // LoadingLayout.
        LoadDialog.dismiss(getContext());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(getContext());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The click is dropped when RxTool.isFastClick(300) returns true.
        if (RxTool.isFastClick(300)) return;
        // Items are cast to TeaShowEntity, and the jsh value travels as TEA_ID to the details
        // route.
        TeaShowEntity entity = (TeaShowEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/gongHui/home/TeaShowDetailsActivity")
                .withString("TEA_ID", entity.getJsh()).navigation();
    }

    /**
     * 渲染列表
     *
     * @param isRefresh 是否为刷新
     * @param list      数据
     */
    private void onDataLoaded(boolean isRefresh, List list) {
        // Incremented on every render, refresh included: a refresh loads page 1 and then leaves
        // pageIndex at 2 for the next load-more.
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
        // Example with pageSize 10: a full page of 10 keeps load-more open, while 7 items, or an
        // empty load-more page, end it.
        if (size < pageSize) {//如果后台返回的数据条数小于当前页设置的条数。表示没有更多的数据了，否则设置可以加载下一页
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void setState(int state) {
        // The codes are 0 loading, 1 content, 2 empty and 3 error; other codes leave the layout as
        // it is.
        if (state == 0) {
            vLoading.showLoading();
        } else if (state == 1) {
            vLoading.showContent();
        } else if (state == 2) {
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry returns to the loading view and fetches page 1 again, without starting
                    // the swipe spinner.
                    setState(0);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void dispatch(int operation, Object... args) {
        if (operation == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            // args[0] must be the teacher list. The generic cast is unchecked, so a list of
            // another element type fails only when an element is read.
            List<TeaShowEntity> list = (List<TeaShowEntity>) args[0];
            // An empty page on refresh shows the empty state without touching pageIndex. An empty
            // page on load-more is rendered, so paging ends.
            if (list.size() == 0 && refreshing) {
                setState(2);
            } else {
                setState(1);
                onDataLoaded(refreshing, list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled first, so it cannot fire while page 1 is being reloaded.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        refreshing = true;
        pageIndex = 1;
        mPresenter.loadTeacherList(pageIndex, pageSize);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        // pageIndex starts at 1 from its initializer, so this requests the first page.
        mPresenter.loadTeacherList(pageIndex, pageSize);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the @Inject adapter through a component built from appComponent and this
        // fragment. initView(), called from initData, depends on it.
        DaggerTeaShowComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_tea_show, container, false);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
