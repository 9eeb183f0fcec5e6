/*
 * Binds AttendanceStatisticsActivity's loading layout, refresh layout and list to the views with
 * matching ids, searching the decor view unless another root is given. A missing id or a wrong
 * type fails at once. unbind nulls the three fields and throws if the bindings were already
 * cleared.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class AttendanceStatisticsActivity_ViewBinding implements Unbinder {
  private AttendanceStatisticsActivity target;

  @UiThread
  public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target) {
    // The window's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target,
      View source) {
    this.target = target;

    target.vLoading = Utils.findRequiredViewAsType(source, R.id.attendanceLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.attendanceSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.attendanceRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
