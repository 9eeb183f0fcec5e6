/*
 * Lets the user pick child entries in a grouped catalogue and submit them. Start-up first loads
 * the user's earlier selection. handleResult code 1 stores it and only then requests the
 * catalogue, so code 0 can mark matching children by typeId and count them. Pull-to-refresh and
 * the error screen's retry both reload the catalogue. Submit joins the typeIds of selected
 * children into a comma-separated string for saveVocation. Later taps reach the count label
 * through the adapter's OnSelectCountListener.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.home.TableOfContentsContract;
import com.cy.bmgjxt.adapter.TableOfContentsAdapter;
import com.cy.bmgjxt.di.DaggerTableOfContentsComponent;
import com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsChildEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录
 */
@Route(path = "/bmgjxt/other/TableOfContentsActivity")
public class TableOfContentsActivity extends BaseActivity<TableOfContentsPresenter> implements TableOfContentsContract.TableOfContentsView, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.tableLoadingLayout)
  LoadingLayout vLoading;
  @BindView(R.id.tableSRLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.tableRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.tableChoNumTv)
  TextView mChoNumTv;
  @BindView(R.id.tableSubmitRTv)
  RTextView mSubmitRTv;

  /**
   * Created in initAdapter. onRefresh uses its load-more module, so it must exist before any
   * refresh runs.
   */
  TableOfContentsAdapter adapter;

  /**
   * Reset to 1 by onRefresh and advanced by addPage after each loaded page.
   */
  private int pageNum = 1;        //页码
  private int pageSize = 10;      //每页显示的条目数
  /**
   * Starts true and is set true again by onRefresh, then false when load-more fires. It decides
   * whether a result replaces or appends rows, and whether an empty result shows the empty screen.
   */
  private boolean isRefresh = true;

  /**
   * Starts as the empty list given to the adapter. Code 0 replaces this reference with the
   * presenter's list, which the submit click then walks.
   */
  private List<TableOfContentsEntity> entityList;

  /**
   * 关闭当前界面
   */
  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void hideLoading() {
    LoadDialog.dismiss(this);
  }

  @Override
  public void showLoading() {
    LoadDialog.show(this);
  }

  /**
   * 设置loading状态
   *
   * @param type 0: 加载界面；1: 数据界面；2: 空数据；3: error界面
   */
  @Override
  public void setLoadState(int type) {
    // 0 loading, 1 content, 2 empty, 3 error; any other value leaves the layout unchanged.
    if (type == 0) {
      vLoading.showLoading();
    } else if (type == 1) {
      vLoading.showContent();
    } else if (type == 2) {
      vLoading.showEmpty();
    } else if (type == 3) {
      vLoading.showError();
      // The retry listener is set each time the error screen appears. A tap shows loading and
      // reloads through onRefresh.
      vLoading.setRetryListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          setLoadState(0);
          onRefresh();
        }
      });
    }
  }

  /**
   * The earlier selection from code 1; code 0 matches each child against these entries by typeId.
   */
  private List<TableOfContentsEntity> selectedEntities;
  /**
   * Number of children marked during the last code 0 result, shown in the count label.
   */
  private int selectedCount = 0;
  /**
   * 结果回调
   * code 0：目录列表
   * code 1：选中目录
   */
  @Override
  public void handleResult(int code, Object obj) {
    if (code == 0) {
      // Stops the pull-to-refresh spinner whether the result came from a refresh or a load-more.
      mSwipeRefreshLayout.setRefreshing(false);

      entityList = (List<TableOfContentsEntity>) obj;
      selectedCount = 0;
      // Each child is marked by the first saved entry with an equal typeId, and the break keeps
      // duplicate saved entries from counting it twice. Example: saved A and B, children A, B, C
      // gives A and B selected and a count of 2.
      for (TableOfContentsEntity entity: entityList){
        if (entity.getChildList().size() > 0){
          for (TableOfContentsChildEntity entity1: entity.getChildList()){
            for (TableOfContentsEntity entity2: selectedEntities){
              if (TextUtils.equals(entity1.getTypeId(), entity2.getTypeId())){
                entity1.setSelect(true);
                selectedCount ++;
                break;
              }
            }
          }
        }
      }

      // The count is passed as a string into the table_of_contents_02 format.
      mChoNumTv.setText(String.format(getResources().getString(R.string.table_of_contents_02), selectedCount + ""));

      // An empty list shows the empty screen only on a refresh. An empty load-more page still
      // shows content and goes to addPage, which adds nothing.
      if (entityList.size() == 0 && isRefresh){
        setLoadState(2);
      }else {
        setLoadState(1);

        addPage(isRefresh, entityList);
      }
    }else if (code == 1){
      selectedEntities = (List<TableOfContentsEntity>) obj;
      // The catalogue is requested only after the selection arrives, so code 0 has
      // selectedEntities to match against.
      mPresenter.loadTableOfContents();
    }
  }

  /**
   * 重新加载数据
   */
  @Override
  public void onRefresh() {
    // Turns load-more off before the reload so it cannot fire during the refresh and flip
    // isRefresh to false.
    adapter.getLoadMoreModule().setEnableLoadMore(false);
    isRefresh = true;
    pageNum = 1;
    mPresenter.loadTableOfContents();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initStatusBar(true, findViewById(R.id.tableLLayout));

    // The catalogue load is chained from the code 1 result rather than started here.
    mPresenter.loadUserSelectedList();

    initAdapter();
    mSwipeRefreshLayout.setOnRefreshListener(this);
  }

  @OnClick({R.id.tableSubmitRTv})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tableSubmitRTv:
        // Joined without a leading comma. Example: selected children A then C give "A", then
        // "A,C".
        String childIds = "";

        for (TableOfContentsEntity entity: entityList){
          if (entity.getChildList().size() > 0){
            for (TableOfContentsChildEntity child: entity.getChildList()){
              if (child.isSelect()){
                if (TextUtils.isEmpty(childIds)){
                  childIds = child.getTypeId();
                }else {
                  childIds += "," + child.getTypeId();
                }
              }
            }
          }
        }

        // With nothing selected, the table_of_contents_01 message shows and no save request is
        // made.
        if (TextUtils.isEmpty(childIds)){
          showMessage(getResources().getString(R.string.table_of_contents_01));
        }else {
          mPresenter.saveVocation(childIds);
        }

        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    // Rejects a null message, then shows it through ArmsUtils.makeText.
    ArmsUtils.makeText(this, message);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerTableOfContentsComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_other_table_of_contents;
  }

  /**
   * 初始化列表
   */
  private void initAdapter() {
    entityList = new ArrayList<>();
    // The adapter starts with this list. Later rows arrive through setList or addData in addPage,
    // not through the entityList field.
    adapter = new TableOfContentsAdapter(entityList);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);

    // Keeps the count label in step with taps, using the same format string as code 0.
    adapter.setOnSelectCountListener(new TableOfContentsAdapter.OnSelectCountListener() {
      @Override
      public void onCountChanged(int selectCount) {
        mChoNumTv.setText(String.format(getResources().getString(R.string.table_of_contents_02), selectCount + ""));
      }
    });
  }

  /**
   * 加载完成数据后,添加新页
   *
   * @param isRefresh 是否刷新
   */
  private void addPage(boolean isRefresh, List list) {
    // Advances the page number even when the page had no rows.
    pageNum++;
    int size = list == null ? 0 : list.size();

    // On refresh the list replaces the rows even when empty; otherwise only non-empty pages are added.
    if (isRefresh) {
      // On a refresh the new list replaces all rows, even when it is empty.
      adapter.setList(list);
    } else {
      if (size > 0) {
        adapter.addData(list);
      }
    }
    // Marks load-more as finished after every page that arrives.
    adapter.getLoadMoreModule().loadMoreEnd(true);
  }

  /**
   * 设置加载更多监听事件
   */
  private void setLoadMoreListener() {
    adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Clearing isRefresh makes the next code 0 result append rows instead of replacing them.
        isRefresh = false;
        mPresenter.loadTableOfContents();
      }
    });
    // Asks the load-more module to fire by itself once the list is scrolled to its end.
    adapter.getLoadMoreModule().setAutoLoadMore(true);
  }
}
