/*
 * Lists certificates in a paged RecyclerView with pull-to-refresh, automatic load-more, and a
 * LoadingLayout for the loading, empty and error states. Requests go through
 * mPresenter.loadCertificateList(page, pageSize), and results come back through updateData and
 * showState. The page and isRefresh fields are shared by refresh, load-more and the result
 * handler: a refresh resets page to 1 and sets isRefresh, a load-more clears isRefresh, and each
 * handled page increments page. Tapping a row opens the detail screen through ARouter, passing the
 * row's CERT_ADDR as the "url" extra.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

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
import com.cy.bmgjxt.certificate.CertificateContract;
import com.cy.bmgjxt.adapter.CertificateAdapter;
import com.cy.bmgjxt.di.certificate.DaggerCertificateListComponent;
import com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CertificateEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * @Desc: 证件列表
 */
@Route(path = "/gongHui/certificate/CertificateListActivity")
public class CertificateListActivity extends BaseActivity<CertificateListPresenter> implements CertificateContract.View2
        , SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.certificateSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.certificateLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.certificateRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    CertificateAdapter mAdapter;

    /**
     * Next page number to request, starting at 1; onPageLoaded increments it after each handled
     * page and onRefresh resets it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True while the pending request is a refresh, so its result replaces the list; false for a
     * load-more, whose result is appended.
     */
    private boolean isRefresh = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_certificate_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initStatusBar(true, findViewById(R.id.certificateLLayout));
        initRecyclerView();
        // The first load asks for page 1 with isRefresh still true, so its result replaces the
        // adapter's list.
        mPresenter.loadCertificateList(page, pageSize);

    }

    private void initRecyclerView() {

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initLoadMore();
    }

    /**
     * Example: with pageSize 10, a refresh returning 10 rows sets the list, moves page from 1 to 2
     * and marks load-more complete; a later load-more returning 4 rows appends them and ends
     * load-more because 4 < 10.
     */
    private void onPageLoaded(boolean pullToRefresh, List data) {
        page++;
        // A null page counts as zero rows, which ends load-more.
        int size = data == null ? 0 : data.size();
        if (pullToRefresh) {
            mAdapter.setList(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // a short page means there is nothing more to load
        if (size < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming result as an append, so updateData passes it to onPageLoaded as
                // a non-refresh.
                isRefresh = false;
                mPresenter.loadCertificateList(page, pageSize);
            }

        });
        // Load-more fires by itself when the list scrolls near its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Casts the row to CertificateEntity, so the adapter's data must hold that type.
        CertificateEntity item = (CertificateEntity) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/gongHui/certificate/CertificateDetailsActivity")
                .withString("url", item.getCERT_ADDR())
                .navigation();
    }


    /**
     * Type codes: 0 is loading, 1 is content, 2 is empty, and 3 is error with a retry listener.
     */
    @Override
    public void showState(int type) {

        if (type == 0) {
            vLoading.showLoading();
        } else if (type == 1) {
            vLoading.showContent();
        } else if (type == 2) {
            vLoading.showEmpty();
        } else if (type == 3) {
            vLoading.showError();
            // Retry shows the loading state and the refresh spinner, then reruns onRefresh from
            // page 1.
            vLoading.setRetryListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showState(0);
                            mSwipeRefreshLayout.setRefreshing(true);
                            onRefresh();
                        }
                    });
        }
    }

    @Override
    public void updateData(int type, Object data) {

        // Only type 0, the certificate list, is handled; other types are ignored.
        if (type == 0) {
            // Stops the pull-to-refresh spinner for every list result, including null and empty
            // ones.
            mSwipeRefreshLayout.setRefreshing(false);
            List list = (List) data;
            // A null or empty result on refresh shows the empty state. On load-more, a null result
            // is dropped without touching load-more, while an empty one reaches onPageLoaded,
            // which ends load-more.
            if (list == null && isRefresh) {
                showState(2);
                return;
            }
            if (list == null) {
                return;
            }
            if (list.size() == 0 && isRefresh) {
                showState(2);
            } else {
                showState(1);
                onPageLoaded(isRefresh, list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Turns load-more off for the duration of the refresh, before page is reset to 1.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        page = 1;
        mPresenter.loadCertificateList(page, pageSize);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module, then injects
        // mPresenter and mAdapter into it.
        DaggerCertificateListComponent
                .builder()
                .appComponent(appComponent)
                .certificateListModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
