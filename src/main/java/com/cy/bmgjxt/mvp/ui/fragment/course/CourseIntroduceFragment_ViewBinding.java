/*
 * Binds CourseIntroduceFragment's single TextView with Butter Knife: it is looked up by id and
 * stored when the binding is created, and set back to null by unbind.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class CourseIntroduceFragment_ViewBinding implements Unbinder {
  private CourseIntroduceFragment target;

  @UiThread
  public CourseIntroduceFragment_ViewBinding(CourseIntroduceFragment target, View source) {
    this.target = target;

    // Throws if courseIntroduceTv is missing from the layout or is not a TextView.
    target.mIntroduceTv = Utils.findRequiredViewAsType(source, R.id.courseIntroduceTv, "field 'mIntroduceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroduceFragment target = this.target;
    // Throws on a second unbind, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntroduceTv = null;
  }
}
