/*
 * Shows a paged list of share records in a swipe-to-refresh RecyclerView wrapped by a loading
 * layout. The TYPE argument picks the presenter call: "1" uses loadShareList, any other value uses
 * loadShareLessList. initData, onRefresh and the load-more listener all request page number page
 * with pageSize items, and the presenter answers through handleResults. handleResults posts the
 * total on the event bus, switches the loading layout, and passes the list to showData, which
 * advances page. The shared refresh flag tells handleResults and showData whether a result
 * replaces the list or extends it.
 */
package com.cy.bmgjxt.mvp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.adapter.MyShareRecordAdapter;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.sharerecord.DaggerShareRecordComponent;
import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MyShareRecordFragment extends BaseFragment<MyShareRecordPresenter> implements ShareContract.ShareView,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @BindView(R.id.myShareRecordLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.myShareRecordSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myShareRecordRecyclerView)
    RecyclerView mRecyclerView;

    MyShareRecordAdapter adapter;

    /**
     * Next page to request: starts at 1, reset to 1 by onRefresh, and increased by showData after
     * each page is shown.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True while the pending request is a first page or refresh; the load-more listener sets it
     * false so results are appended.
     */
    private boolean refresh = true;
    /**
     * Read from the arguments in initData; handleResults passes it to Integer.parseInt, so it must
     * hold an integer string.
     */
    private String type;

    /**
     * Must run after the views are bound. initLoadMore is called last because it attaches to the
     * adapter created here.
     */
    private void initViews() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MyShareRecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initLoadMore();
    }

    /**
     * initData reads TYPE back from these arguments, so creating the fragment without this factory
     * leaves getArguments() null.
     */
    public static MyShareRecordFragment newInstance(String type) {
        MyShareRecordFragment fragment = new MyShareRecordFragment();
        Bundle data = new Bundle();
        data.putString("TYPE", type);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Example: the first result arrives with page 1, so page becomes 2 and the next load-more asks
     * for page 2. With pageSize 10, a page of 7 items ends loading, while exactly 10 marks it
     * complete so one more request can follow.
     */
    private void showData(boolean refresh, List list) {
        page++;
        // A null list counts as zero items; on refresh it is still handed to setList.
        int dataSize = list == null ? 0 : list.size();
        if (refresh) {
            adapter.setList(list);
        } else {
            if (dataSize > 0) {
                adapter.addData(list);
            }
        }
        if (dataSize < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    private void initLoadMore() {
        // Fires when the list nears its end; it requests the current page with refresh off, so the
        // result is appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refresh = false;
                if (TextUtils.equals(type, "1")) {
                    mPresenter.loadShareList(page, pageSize, type);
                } else {
                    mPresenter.loadShareLessList(page, pageSize);
                }
            }
        });
        // Automatic load-more requests the next page once the user scrolls near the end of the
        // list.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void setData(@Nullable Object event) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's items are cast to NewsEntity, so each row's data must be of that type.
        NewsEntity entity = (NewsEntity) adapter.getData().get(position);
        // Opens the news details route, passing the clicked item's news id as NEWS_ID.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/news/NewsDetailsActivity")
                .withString("NEWS_ID", entity.getNewsId())
                .navigation();
    }

    /**
     * States: 0 loading, 1 content, 2 empty, 3 error; any other value leaves the layout unchanged.
     */
    @Override
    public void setLoadState(int loadState) {
        if (loadState == 0) {
            vLoading.showLoading();
        } else if (loadState == 1) {
            vLoading.showContent();
        } else if (loadState == 2) {
            vLoading.showEmpty();
        } else if (loadState == 3) {
            vLoading.showError();
            // On retry the loading view and swipe spinner are shown, and onRefresh reloads from
            // page 1.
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
    public void handleResults(int resultCode, Object... objects) {
        // Both result codes expect objects[0] to be a List and objects[1] an Integer total; the
        // cast to int unboxes it, so a null total throws.
        if (resultCode == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            List list = (List) objects[0];
            int total = (int) objects[1];

            // Both branches post the same event, so for code 0 the total is posted only when page
            // is still 1, meaning the first page was just requested, whatever the type.
            if (TextUtils.equals(type, "1") && page == 1) {
                EventBus.getDefault().post(new TaggedValue(Integer.parseInt(type), total),
                        "ebs_my_share_num");
            } else if (page == 1) {
                EventBus.getDefault().post(new TaggedValue(Integer.parseInt(type), total),
                        "ebs_my_share_num");
            }

            // An empty first page shows the empty state and skips showData, so page stays 1. An
            // empty load-more page goes to showData, which ends loading.
            if (list.size() == 0 && refresh) {
                setLoadState(2);
            } else {
                setLoadState(1);
                showData(refresh, list);
            }
        } else if (resultCode == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
            List list = (List) objects[0];
            int total = (int) objects[1];
            EventBus.getDefault().post(new TaggedValue(Integer.parseInt(type), total),
                    "ebs_my_share_num");
            if (list.size() == 0 && refresh) {
                setLoadState(2);
            } else {
                setLoadState(1);
                showData(refresh, list);
            }
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off first so it cannot fire while the first page is being fetched.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        refresh = true;
        page = 1;

        if (TextUtils.equals(type, "1")) {
            mPresenter.loadShareList(page, pageSize, type);
        } else {
            mPresenter.loadShareLessList(page, pageSize);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; the first request uses page 1 from the field's
        // initial value.
        type = getArguments().getString("TYPE");
        initViews();
        if (TextUtils.equals(type, "1")) {
            mPresenter.loadShareList(page, pageSize, type);
        } else {
            mPresenter.loadShareLessList(page, pageSize);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the share record component with this fragment as its module and injects the
        // presenter into mPresenter.
        DaggerShareRecordComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the host attaches the returned view.
        return inflater.inflate(R.layout.fragment_my_share_record, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Throws on a null intent before starting the activity.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
}
