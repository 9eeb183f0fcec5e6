/*
 * Binds and releases the RecyclerView field of a CoursePlanOutLineFragment. The constructor finds
 * coursePlanOutLineRView under the given root view and assigns it to the fragment, and unbind
 * clears the field and drops the target.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class CoursePlanOutLineFragment_ViewBinding implements Unbinder {
  private CoursePlanOutLineFragment target;

  @UiThread
  public CoursePlanOutLineFragment_ViewBinding(CoursePlanOutLineFragment target, View source) {
    this.target = target;

    // Throws if that id is missing or if the view found is not a RecyclerView.
    target.mRView = Utils.findRequiredViewAsType(source, R.id.coursePlanOutLineRView, "field 'mRView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlanOutLineFragment target = this.target;
    // Unbinding twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRView = null;
  }
}
