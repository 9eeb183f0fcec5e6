/*
 * Lists craftsmen in a pull-to-refresh, paged list with keyword search, and opens a detail screen
 * for a tapped item. Each request gives the presenter pageIndex, pageSize and keyword. Results
 * come back as event 0 in dispatchEvent, which reads isRefresh to decide whether the page replaces
 * the list or is appended. onRefresh and the search box restart from page 1. The load-more
 * callback requests the current pageIndex, which setPageData advances after each delivered page.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.courselist.contract.CraftsmanListContract;
import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.di.home.CraftsmanComponent;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gongHui/home/CraftsmanActivity")
public class CraftsmanActivity extends BaseActivity<CraftsmanPresenter>
    implements CraftsmanListContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

  @BindView(R.id.homeCraftsmanLoadingLayout)
  LoadingLayout vLoading;
  @BindView(R.id.homeCraftsmanSRLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.homeCraftsmanRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.homeCraftsmanEText)
  EditText mCraftsmanEText;
  /**
   * Supplied by the Dagger component built in setupActivityComponent.
   */
  @Inject
  CraftsmanAdapter adapter;

  /**
   * Next page to request. It starts at 1, is reset to 1 by onRefresh and is incremented once per
   * delivered page.
   */
  private int pageIndex = 1;
  /**
   * Rows per request, and also the threshold for the last page: a page with fewer rows ends
   * load-more.
   */
  private int pageSize = 10;
  /**
   * Set by whichever request was issued last and read when a result arrives, so it decides between
   * replacing and appending.
   */
  private boolean isRefresh = true;
  /**
   * Empty until a search is made, then reused by load-more so later pages match the current
   * search.
   */
  private String keyword = "";

  /**
   * The adapter must already be set before setupLoadMore reaches its load-more module.
   */
  private void initList() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    setupLoadMore();
  }

  private void setPageData(boolean isRefresh, List data) {
    // Advances the page first, then replaces the list on refresh or appends a non-empty page. A
    // page shorter than pageSize ends load-more. For example, a refresh with 10 rows replaces the
    // list and leaves load-more open with pageIndex 2. A following load-more with 4 rows appends
    // them, sets pageIndex to 3 and ends the list.
    pageIndex++;
    int size = data == null ? 0 : data.size();
    if (isRefresh) {
      adapter.setList(data);
    } else {
      if (size > 0) {
        adapter.addData(data);
      }
    }
    if (size < pageSize) {
      adapter.getLoadMoreModule().loadMoreEnd(true);
    } else {
      adapter.getLoadMoreModule().loadMoreComplete();
    }
  }

  /**
   * 加载更多
   */
  private void setupLoadMore() {
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Cleared before the request so its result is appended rather than replacing the list.
        isRefresh = false;
        mPresenter.requestCraftsmanList(pageIndex, pageSize, keyword);
      }
    });
    // Loads the next page by itself when the user scrolls to the end of the list.
    adapter.getLoadMoreModule().setAutoLoadMore(true);
  }

  private void initView() {
    mCraftsmanEText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Handles the keyboard search action and IME_NULL. It stores the trimmed text and restarts
        // from page 1; returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
          keyword = view.getText().toString().trim();
          onRefresh();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void hideLoading() {
    LoadDialog.dismiss(this);
  }

  @Override
  public void showLoading() {
    LoadDialog.show(this);
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // Taps within 300 ms of the previous one are ignored, so the detail screen is not opened
    // twice.
    if (RxTool.isFastClick(300)) {
      return;
    }
    CraftsmanEntity entity = (CraftsmanEntity) adapter.getData()
        .get(position);
    // The gjId travels as the "GJ_ID" extra, which the detail screen's autowired injection copies
    // into craftsmanId.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/home/CraftsmanDetailsActivity")
        .withString("GJ_ID", entity.getGjId())
        .navigation();
  }

  /**
   * 状态 0:load 1:content 2:empty 3:error
   */
  @Override
  public void showTab(int state) {
    if (state == 0) {
      vLoading.showLoading();
    } else if (state == 1) {
      vLoading.showContent();
    } else if (state == 2) {
      vLoading.showEmpty();
    } else if (state == 3) {
      //设置重新加载数据的事件
      vLoading.showError();
      // Retry restarts from page 1 with the current keyword.
      vLoading.setRetryListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          //显示加载布局，重新下载数据
          showTab(0);
          onRefresh();
        }
      });
    }
  }

  @Override
  public void dispatchEvent(int eventNo, Object... args) {
    switch (eventNo) {
      case 0:
        // Stops the pull-to-refresh spinner for refresh and load-more results alike.
        mSwipeRefreshLayout.setRefreshing(false);
        List dataList = (List) args[0];
        // The empty state is shown only for an empty refresh. An empty load-more page goes to
        // setPageData, which appends nothing and ends load-more because 0 < 10.
        if (dataList.size() == 0 && isRefresh) {
          showTab(2);
        } else {
          showTab(1);
          setPageData(isRefresh, dataList);
        }
        break;
    }
  }

  @Override
  public void onRefresh() {
    // Load-more is switched off before the refresh request so that a scroll-triggered load-more
    // cannot run alongside it.
    adapter.getLoadMoreModule().setEnableLoadMore(false);
    isRefresh = true;
    pageIndex = 1;
    mPresenter.requestCraftsmanList(pageIndex, pageSize, keyword);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initStatusBar(true, findViewById(R.id.homeCraftsmanLLayout));
    initView();
    initList();
    // The first request uses the field defaults: page 1, refresh mode and an empty keyword.
    mPresenter.requestCraftsmanList(pageIndex, pageSize, keyword);
  }

  @Override
  public void showMessage(@NonNull String message) {
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    com.tamsiree.rxkit.view.RxToast.showToast(message);
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // Links the app component and this view, then fills this activity's @Inject fields, including
    // adapter.
    CraftsmanComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_home_craftsman;
  }
}
