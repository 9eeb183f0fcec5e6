/*
 * Binds and releases the RecyclerView field of a CoursePlanFragment. The constructor looks up
 * coursePlanRView under the given root view and assigns it, and unbind clears both that field and
 * the kept target.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class CoursePlanFragment_ViewBinding implements Unbinder {
  private CoursePlanFragment target;

  @UiThread
  public CoursePlanFragment_ViewBinding(CoursePlanFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or if the view found is not a RecyclerView.
    target.mRView = Utils.findRequiredViewAsType(source, R.id.coursePlanRView, "field 'mRView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlanFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRView = null;
  }
}
