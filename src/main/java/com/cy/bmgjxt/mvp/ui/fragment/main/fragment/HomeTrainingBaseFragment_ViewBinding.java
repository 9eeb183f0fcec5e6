/*
 * Connects the four view fields of HomeTrainingBaseFragment to views in an inflated layout and
 * releases them again. The constructor looks up each id in source and casts it to the field's
 * type, failing when a required view is missing. unbind nulls those fields and works once: a
 * second call finds target cleared and throws IllegalStateException.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.youth.banner.Banner;

public class HomeTrainingBaseFragment_ViewBinding implements Unbinder {
  private HomeTrainingBaseFragment target;

  @UiThread public HomeTrainingBaseFragment_ViewBinding(HomeTrainingBaseFragment target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is not found or has the wrong
    // type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.homeTrainingBaseBanner, "field 'mBanner'", Banner.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.homeTrainingBaseLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homeTrainingBaseSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeTrainingBaseRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    HomeTrainingBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind is caught by the check above.
    this.target = null;

    target.mBanner = null;
    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
