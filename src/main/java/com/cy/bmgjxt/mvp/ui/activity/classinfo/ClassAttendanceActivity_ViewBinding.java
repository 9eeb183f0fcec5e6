/*
 * Finds the attendance screen's views by id inside a source view and stores them in the activity's
 * fields. It also routes clicks on the bulk-report, quit-report, choose and send views to
 * onViewClick. The one-argument constructor uses the activity window's decor view as the source.
 * The four clickable views are kept in fields so that unbind can detach their listeners, and
 * unbind clears every field it set.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

public class ClassAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * released.
   */
  private ClassAttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener; the choose view has no activity field.
   */
  private View chooseView;

  private View bulkReportView;

  private View quitReportView;

  /**
   * Kept only so unbind can remove the click listener; the send view has no activity field.
   */
  private View sendView;

  @UiThread
  public ClassAttendanceActivity_ViewBinding(ClassAttendanceActivity target) {
    // Binding against the decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAttendanceActivity_ViewBinding(final ClassAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has a different type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.classAttendanceSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.classAttendanceLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classAttendanceRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The bulk-report view is both stored in a field and given a click listener, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.classAttendanceBulkReportRTv, "field 'mBulkReportRTv' and method 'onViewClick'");
    target.mBulkReportRTv = Utils.castView(view, R.id.classAttendanceBulkReportRTv, "field 'mBulkReportRTv'", RTextView.class);
    bulkReportView = view;
    // A debouncing listener ignores a second click that arrives before it re-enables itself, so
    // rapid taps do not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classAttendanceQuitReportRLayout, "field 'mQuitReportRLayout' and method 'onViewClick'");
    target.mQuitReportRLayout = Utils.castView(view, R.id.classAttendanceQuitReportRLayout, "field 'mQuitReportRLayout'", RelativeLayout.class);
    quitReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCheckAllLayout = Utils.findRequiredViewAsType(source, R.id.classAttendanceCheckAllLayout, "field 'mCheckAllLayout'", LinearLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.classAttendanceCheckBox, "field 'mCheckBox'", CheckBox.class);
    // The choose view only takes a click, so it is looked up without a cast or a field assignment.
    view = Utils.findRequiredView(source, R.id.classAttendanceChooseLayout, "method 'onViewClick'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classAttendanceSendRtv, "method 'onViewClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAttendanceActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.vLoading = null;
    target.mRecyclerView = null;
    target.mBulkReportRTv = null;
    target.mQuitReportRLayout = null;
    target.mCheckAllLayout = null;
    target.mCheckBox = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    bulkReportView.setOnClickListener(null);
    bulkReportView = null;
    quitReportView.setOnClickListener(null);
    quitReportView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
