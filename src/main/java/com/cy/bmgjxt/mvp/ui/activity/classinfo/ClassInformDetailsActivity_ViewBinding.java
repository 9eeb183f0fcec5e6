/*
 * Connects ClassInformDetailsActivity's seven view fields to views in its layout and clears them
 * again. The single-argument constructor searches the window's decor view, and the two-argument
 * one searches the given source view. Each lookup fails if the id is missing or the view has a
 * different type.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class ClassInformDetailsActivity_ViewBinding implements Unbinder {
  private ClassInformDetailsActivity target;

  @UiThread
  public ClassInformDetailsActivity_ViewBinding(ClassInformDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassInformDetailsActivity_ViewBinding(ClassInformDetailsActivity target, View source) {
    this.target = target;

    target.vLoading = Utils.findRequiredViewAsType(source, R.id.classInformDetailsLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.classInformDetailsNameTv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.classInformDetailsTimeTv, "field 'mTimeTv'", TextView.class);
    target.mPerTv = Utils.findRequiredViewAsType(source, R.id.classInformDetailsTeaTv, "field 'mPerTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.classInformDetailsContentTv, "field 'mContentTv'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.classInformDetailsPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.classInformDetailsFileRecyclerView, "field 'mFileRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassInformDetailsActivity target = this.target;
    // unbind may run only once: a second call throws, because target was nulled on the first.
    // After unbinding every view field in the activity is null, so later use of one fails with a
    // NullPointerException instead of reaching a detached view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoading = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mPerTv = null;
    target.mContentTv = null;
    target.mPicRecyclerView = null;
    target.mFileRecyclerView = null;
  }
}
