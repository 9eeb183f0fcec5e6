package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.l.g_2;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.courselist.contract.CraftsmanDetailContract;
import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter;
import com.cy.bmgjxt.di.home.CraftsmanDetailsComponent;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.ruffian.library.widget.RImageView;
import com.tamsiree.rxkit.o0;

import javax.inject.Inject;

/**
 * Details for one craftsman, together with a list of their news. The id comes from the GJ_ID
 * extra.
 */
@Route(path = "/gongHui/home/CraftsmanDetailsActivity")
public class CraftsmanDetailsActivity extends BaseActivity<CraftsmanDetailsPresenter>
    implements CraftsmanDetailContract.View, g_2 {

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
   * Filled from the GJ_ID extra by the generated Autowired injector. It is null if the caller did
   * not set that extra.
   */
  @Autowired
  String craftsmanId;
  @Inject
  CraftsmanNewsAdapter adapter;

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
    adapter.f(this);
  }

  /**
   * No loading dialog is shown on this screen, so both loading hooks do nothing.
   */
  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void M(@g0 BaseQuickAdapter<?, ?> adapter, @g0 View view, int position) {
    if (o0.o(300)) {
      return;
    }
    NewsEntity entity = (NewsEntity) adapter.getData().get(position);
    com.alibaba.android.arouter.c.a.i()
        .c("/gongHui/home/CraftsmanNewsDetailsActivity")
        .withString("NEWS_ID", entity.getNewsId())
        .navigation();
  }

  @Override
  public void dispatchEvent(int eventNo, Object... args) {
    switch (eventNo) {
      case 0:
        CraftsmanDetailsEntity entity = (CraftsmanDetailsEntity) args[0];
        // The same image is used as placeholder and error image, so a missing or failed picture
        // shows the default craftsman image.
        Glide.with(this)
            .load(entity.getPicture())
            .placeholder(R.mipmap.ic_craftsman_img)
            .error(R.mipmap.ic_craftsman_img)
            .into(mAvatarRIView);
        mNameTv.setText(entity.getGjName());
        mPositionTv.setText(entity.getBusinessName());
        mMottoTv.setText(entity.getZym());
        mContentTv.setText(entity.getGjContent());
        // The news section shows the list that came with the details response.
        adapter.H0(entity.getNewsList());
        break;
    }
  }

  @Override
  public void initData(@h0 Bundle savedInstanceState) {
    initStatusBar(true, findViewById(R.id.craftsmanDetailsLLayout));
    initRecyclerView();
    mPresenter.loadCraftsmanDetails(craftsmanId);
  }

  @OnClick({R.id.homeCraftsmanNewsMoreLLayout})
  public void onViewClick(View view) {
    int vId = view.getId();
    if (vId == R.id.homeCraftsmanNewsMoreLLayout) {
      if (o0.o(500)) {
        return;
      }
      // The same id is passed on as GJ_ID so that the full news list is loaded for this craftsman.
      com.alibaba.android.arouter.c.a.i()
          .c("/gongHui/home/CraftsmanNewsActivity")
          .withString("GJ_ID", craftsmanId)
          .navigation();
    }
  }

  @Override
  public void showMessage(@g0 String message) {
    com.jess.arms.f.i_2.i(message);
    com.jess.arms.f.a.C(message);
  }

  @Override
  public void setupActivityComponent(@g0 com.jess.arms.c.a.a appComponent) {
    CraftsmanDetailsComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void startIntent(@g0 Intent intent) {
    com.jess.arms.f.i_2.i(intent);
    com.jess.arms.f.a.H(intent);
  }

  @Override
  public void finishActivity() {
    finish();
  }

  @Override
  public int initView(@h0 Bundle savedInstanceState) {
    return R.layout.activity_home_craftsman_details;
  }
}
