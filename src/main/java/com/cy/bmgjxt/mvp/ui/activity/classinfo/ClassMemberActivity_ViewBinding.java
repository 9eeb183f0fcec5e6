/*
 * Connects ClassMemberActivity's loading layout and RecyclerView fields to their views, searching
 * the decor view when no source is given, and nulls both on unbind. Each lookup fails if the id is
 * absent or the view has a different type, and unbind throws if it runs a second time.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class ClassMemberActivity_ViewBinding implements Unbinder {
  private ClassMemberActivity target;

  @UiThread
  public ClassMemberActivity_ViewBinding(ClassMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMemberActivity_ViewBinding(ClassMemberActivity target, View source) {
    this.target = target;

    target.vLoading = Utils.findRequiredViewAsType(source, R.id.classMemberLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classMemberRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoading = null;
    target.mRecyclerView = null;
  }
}
