/*
 * Shows interest tags in a three-column grid, lets the user tick at most five of them, and submits
 * the ticked tag ids as one comma-joined string. initData sets up the grid and asks the presenter
 * for the full tag list. That list comes back as event 0 in dispatchEvent, which fills the adapter
 * and then asks for the user's saved choices. Event 1 marks those choices as checked and switches
 * the loading layout to content or empty. The checked state lives on each TableOfContentsEntity
 * held by the adapter. The count on the confirm button is taken from that adapter data, so no
 * separate selection field exists.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.courselist.contract.CourseListContract;
import com.cy.bmgjxt.adapter.InterestTagAdapter;
import com.cy.bmgjxt.di.home.ChoInterestComponent;
import com.cy.bmgjxt.mvp.presenter.home.ChoInterestPresenter;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

/**
 * Registered under this route path so other screens can open it through ARouter.
 */
@Route(path = "/gongHui/home/ChoInterestActivity")
public class ChoInterestActivity extends BaseActivity<ChoInterestPresenter>
    implements CourseListContract.View, OnItemClickListener {

  @BindView(R.id.homeChoInterestLoadingLayout)
  LoadingLayout vLoading;
  @BindView(R.id.homeChoInterestRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.choInterestConfirmRTv)
  RTextView mConfirmRTv;
  /**
   * Supplied by the Dagger component built in setupActivityComponent, so it is usable only after
   * that injection has run.
   */
  @Inject
  InterestTagAdapter adapter;

  private int pageIndex = 1;
  private int pageSize = 10;
  private boolean isRefresh = true;
  private String keyword = "";

  /**
   * Shows the zero-count confirm label before any tag data arrives, then attaches a three-column
   * grid whose item taps are handled by this activity.
   */
  private void initRecyclerView() {
    mConfirmRTv.setText(getResources().getString(R.string.home_cho_interest_04, "0"));
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
  }

  private void setPageData(boolean isRefresh, List data) {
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
    // Counts the tags already checked before this tap is applied, so the limit test sees the
    // earlier state. With five checked, tapping an unchecked tag returns without changes. Tapping
    // one of the five unchecks it, and the label drops to 4.
    int num = 0;
    for (TableOfContentsEntity entity : (List<TableOfContentsEntity>) adapter.getData()) {
      if (entity.isCheck()) {
        num++;
      }
    }
    TableOfContentsEntity entity = (TableOfContentsEntity) adapter.getData()
        .get(position);
    if (entity.isCheck()) {
      entity.setCheck(false);
      num--;
    } else {
      // The cap of five applies only when adding a tag; unchecking is always allowed.
      if (num >= 5) {
        showMessage("最多选择5个");
        return;
      }
      entity.setCheck(true);
      num++;
    }
    // Shows the new count, then redraws every cell so the toggled tag shows its new check state.
    mConfirmRTv.setText(getResources().getString(R.string.home_cho_interest_04, num + ""));
    this.adapter.notifyDataSetChanged();
  }

  /**
   * 状态 0:load 1:content 2:empty 3:error
   */
  @Override
  public void showTab(int state) {
    // Maps the state code to the loading layout: 0 shows loading, 1 shows content, 2 shows empty
    // and 3 shows error; any other value does nothing.
    if (state == 0) {
      vLoading.showLoading();
    } else if (state == 1) {
      vLoading.showContent();
    } else if (state == 2) {
      vLoading.showEmpty();
    } else if (state == 3) {
      //设置重新加载数据的事件
      vLoading.showError();
      // Retry reloads only the tag list; the saved-selection request follows again once event 0
      // arrives.
      vLoading.setRetryListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          //显示加载布局，重新下载数据
          showTab(0);
          mPresenter.loadVocatList();
        }
      });
    }
  }

  @Override
  public void dispatchEvent(int eventNo, Object... args) {
    switch (eventNo) {
      // Event 0 carries the full tag list in args[0]. Saved choices are requested only after
      // setList, so event 1 has adapter items to match against.
      case 0:
        List<TableOfContentsEntity> list = (List<TableOfContentsEntity>) args[0];
        adapter.setList(list);
        mPresenter.loadUserSelectedList();
        break;
      // Event 1 carries the user's saved tags in args[0]. Each adapter item whose typeId equals a
      // saved typeId is checked and counted. For example, saved {A, C} against tags {A, B, C}
      // checks A and C and shows 2.
      case 1:
        List idList = (List) args[0];
        List<TableOfContentsEntity> data = adapter.getData();
        int num = 0;
        for (TableOfContentsEntity entity : data) {
          for (TableOfContentsEntity entity2 : (List<TableOfContentsEntity>) idList) {
            if (TextUtils.equals(entity.getTypeId(), entity2.getTypeId())) {
              entity.setCheck(true);
              num++;
            }
          }
        }
        // The empty-or-content choice is made here rather than in event 0, so content appears only
        // after the saved choices have been applied.
        if (data.size() == 0) {
          showTab(2);
        } else {
          showTab(1);
        }
        mConfirmRTv.setText(getResources().getString(R.string.home_cho_interest_04, num + ""));
        adapter.notifyDataSetChanged();
        break;
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initStatusBar(true, findViewById(R.id.homeChoInterestLLayout));
    initRecyclerView();
    mPresenter.loadVocatList();
  }

  @OnClick(R.id.choInterestConfirmRTv)
  public void onViewClick(View view) {
    if (view.getId() == R.id.choInterestConfirmRTv) {
      // Taps within 500 ms of the previous one are dropped, so one press cannot send two saves.
      if (RxTool.isFastClick(500)) {
        return;
      }
      // Joins the checked ids in adapter order with no leading comma: checked A and C give "A,C".
      String idStr = "";
      for (TableOfContentsEntity entity : (List<TableOfContentsEntity>) adapter.getData()) {
        if (entity.isCheck()) {
          if (TextUtils.isEmpty(idStr)) {
            idStr += entity.getTypeId();
          } else {
            idStr += ("," + entity.getTypeId());
          }
        }
      }
      // With nothing checked the string stays empty; a message is shown and nothing is saved.
      if (TextUtils.isEmpty(idStr)) {
        showMessage(getResources().getString(R.string.home_cho_interest_05));
        return;
      }
      mPresenter.saveTypeSelection(idStr);
    }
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
    ChoInterestComponent.builder()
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
    // Layout resource for this screen; it must contain every id bound by the view-binding class.
    return R.layout.activity_home_cho_interest;
  }
}
