/*
 * Binds HomeFeaturedFragment's views by resource id on construction and routes both "more" headers
 * to onViewClick through a debouncing click listener. Each lookup fails if the view is missing or
 * of the wrong type, and the error names the field or method. unbind clears the fragment's view
 * fields and detaches the click listeners. It works once only, and a second call throws
 * IllegalStateException.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.youth.banner.Banner;

public class HomeFeaturedFragment_ViewBinding implements Unbinder {
  private HomeFeaturedFragment target;

  /**
   * The two header views are kept so unbind can remove their listeners.
   */
  private View viewNewsMore;

  private View viewLiveMore;

  @UiThread
  public HomeFeaturedFragment_ViewBinding(final HomeFeaturedFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homeSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.homeFeaturedLLayout, "field 'vLoading'", LoadingLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'mBanner'", Banner.class);
    target.mTagListRView = Utils.findRequiredViewAsType(source, R.id.homeTagListRView, "field 'mTagListRView'", RecyclerView.class);
    target.mCourseListRView = Utils.findRequiredViewAsType(source, R.id.homeCourseListRView, "field 'mCourseListRView'", RecyclerView.class);
    target.mLivesRView = Utils.findRequiredViewAsType(source, R.id.homeLivesRView, "field 'mLivesRView'", RecyclerView.class);
    target.mNewsRView = Utils.findRequiredViewAsType(source, R.id.homeNewsRView, "field 'mNewsRView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeNewsMoreLLayout, "method 'onViewClick'");
    viewNewsMore = view;
    // The debouncing listener drops a click that follows another too closely, before onViewClick
    // is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLiveMoreLLayout, "method 'onViewClick'");
    viewLiveMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFeaturedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree.
    target.mSwipeRefreshLayout = null;
    target.vLoading = null;
    target.mBanner = null;
    target.mTagListRView = null;
    target.mCourseListRView = null;
    target.mLivesRView = null;
    target.mNewsRView = null;

    viewNewsMore.setOnClickListener(null);
    viewNewsMore = null;
    viewLiveMore.setOnClickListener(null);
    viewLiveMore = null;
  }
}
