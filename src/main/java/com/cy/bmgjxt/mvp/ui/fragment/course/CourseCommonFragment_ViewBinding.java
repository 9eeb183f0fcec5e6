/*
 * Binds CourseCommonFragment's three views with Butter Knife. The constructor finds each view by
 * id in the source view, checks its type and writes it into the fragment's field. unbind clears
 * those fields and the stored fragment so the views are released.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class CourseCommonFragment_ViewBinding implements Unbinder {
  private CourseCommonFragment target;

  @UiThread
  public CourseCommonFragment_ViewBinding(CourseCommonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // without one of these ids fails right here.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.courseCommonSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.courseCommonLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.courseCommonRView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommonFragment target = this.target;
    // A second unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference first, so any later unbind hits the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.vLoading = null;
    target.mRecyclerView = null;
  }
}
