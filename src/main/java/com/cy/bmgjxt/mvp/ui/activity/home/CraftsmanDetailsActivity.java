/*
 * Shows one craftsman's profile (avatar, name, business, motto and content) and a list of that
 * craftsman's news items, found by craftsmanId from the GJ_ID extra. initData asks the presenter
 * for the details once. The result arrives as event 0 in dispatchEvent, which fills the header
 * views and the news adapter. Tapping a news item opens its detail screen by NEWS_ID. The "more"
 * row opens the full news list for the same craftsman id.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.courselist.contract.CraftsmanDetailContract;
import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter;
import com.cy.bmgjxt.di.home.CraftsmanDetailsComponent;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.ruffian.library.widget.RImageView;
import com.tamsiree.rxkit.RxTool;

import javax.inject.Inject;

@Route(path = "/gongHui/home/CraftsmanDetailsActivity")
public class CraftsmanDetailsActivity extends BaseActivity<CraftsmanDetailsPresenter>
    implements CraftsmanDetailContract.View, OnItemClickListener {

  @BindView(R.id.craftsmanDetailsAvatarRIView)
  RImageView mAvatarRIView;
  @BindView(R.id.craftsmanDetailsNameTv)
  TextView mNameTv;
  @BindView(R.id.craftsmanDetailsPositionTv)
  TextView mPositionTv;
  @BindView(R.id.craftsmanDetailsMottoTv)
  TextView mMottoTv;
  @BindView(R.id.craftsmanDetailsContentTv)
  TextView mContentTv;
  @BindView(R.id.craftsmanDetailsRView)
  RecyclerView mRecyclerView;

  /**
   * Filled from the "GJ_ID" extra by the autowired injector. It is null when the extra is absent
   * and must be set before initData passes it on.
   */
  @Autowired
  String craftsmanId;
  /**
   * Supplied by the Dagger component built in setupActivityComponent.
   */
  @Inject
  CraftsmanNewsAdapter adapter;

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // Taps within 300 ms of the previous one are ignored, so one tap cannot open the news screen
    // twice.
    if (RxTool.isFastClick(300)) {
      return;
    }
    // Position indexes the adapter data directly, since the list adds no header rows.
    NewsEntity entity = (NewsEntity) adapter.getData().get(position);
    com.alibaba.android.arouter.launcher.ARouter.getInstance()
        .build("/gongHui/home/CraftsmanNewsDetailsActivity")
        .withString("NEWS_ID", entity.getNewsId())
        .navigation();
  }

  @Override
  public void dispatchEvent(int eventNo, Object... args) {
    switch (eventNo) {
      case 0:
        CraftsmanDetailsEntity entity = (CraftsmanDetailsEntity) args[0];
        // Shows the same default image while the avatar loads and when loading fails, so the
        // avatar view is never left blank.
        Glide.with(this)
            .load(entity.getPicture())
            .placeholder(R.mipmap.ic_craftsman_img)
            .error(R.mipmap.ic_craftsman_img)
            .into(mAvatarRIView);
        mNameTv.setText(entity.getGjName());
        mPositionTv.setText(entity.getBusinessName());
        mMottoTv.setText(entity.getZym());
        mContentTv.setText(entity.getGjContent());
        // Replaces the whole news list with the entity's own list.
        adapter.setList(entity.getNewsList());
        break;
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initStatusBar(true, findViewById(R.id.craftsmanDetailsLLayout));
    initRecyclerView();
    // One details request with the id taken from the intent.
    mPresenter.loadCraftsmanDetails(craftsmanId);
  }

  @OnClick({R.id.homeCraftsmanNewsMoreLLayout})
  public void onViewClick(View view) {
    int vId = view.getId();
    if (vId == R.id.homeCraftsmanNewsMoreLLayout) {
      // Presses within 500 ms of the previous one are dropped.
      if (RxTool.isFastClick(500)) {
        return;
      }
      // Passes the same craftsmanId under GJ_ID, so the news list screen shows this craftsman's
      // news.
      com.alibaba.android.arouter.launcher.ARouter.getInstance()
          .build("/gongHui/home/CraftsmanNewsActivity")
          .withString("GJ_ID", craftsmanId)
          .navigation();
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    // Messages appear as a snackbar here, while the other two screens use a toast.
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // Links the app component and this view, then fills this activity's @Inject fields, including
    // adapter.
    CraftsmanDetailsComponent.builder()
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
    return R.layout.activity_home_craftsman_details;
  }
}
