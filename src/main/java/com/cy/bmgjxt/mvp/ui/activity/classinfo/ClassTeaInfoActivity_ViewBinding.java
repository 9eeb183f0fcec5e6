/*
 * Links the teacher info activity's swipe-refresh layout, loading layout and RecyclerView fields
 * to views found by id in a source view, and clears them again. Binding happens in the
 * constructor. unbind() is allowed once, and after it the activity's three view fields are null.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class ClassTeaInfoActivity_ViewBinding implements Unbinder {
  private ClassTeaInfoActivity target;

  /**
   * With no source given, the window's decor view is used, so the activity's content view must
   * already be set or the lookups fail.
   */
  @UiThread
  public ClassTeaInfoActivity_ViewBinding(ClassTeaInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTeaInfoActivity_ViewBinding(ClassTeaInfoActivity target, View source) {
    this.target = target;

    // Each lookup needs the id in the layout and a view of the given type; the quoted text names
    // the field in the error raised when either is missing.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.classTeaInfoSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.classTeaInfoLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classTeaInfoRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTeaInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.vLoading = null;
    target.mRecyclerView = null;
  }
}
