/*
 * Binds CraftsmanNewsDetailsActivity's title, time and content text views by id with ButterKnife,
 * and clears them on unbind. Lookups throw if a view is missing or is not a TextView. The
 * one-argument constructor searches the window's decor view.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class CraftsmanNewsDetailsActivity_ViewBinding implements Unbinder {
  private CraftsmanNewsDetailsActivity activity;

  @UiThread
  public CraftsmanNewsDetailsActivity_ViewBinding(CraftsmanNewsDetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CraftsmanNewsDetailsActivity_ViewBinding(CraftsmanNewsDetailsActivity activity,
      View source) {
    this.activity = activity;

    activity.mTitleTv = Utils.findRequiredViewAsType(source, R.id.newsDetailsTitleTv, "field 'mTitleTv'", TextView.class);
    activity.mTimeTv = Utils.findRequiredViewAsType(source, R.id.newsDetailsTimeTv, "field 'mTimeTv'", TextView.class);
    activity.mContentTv = Utils.findRequiredViewAsType(source, R.id.newsDetailsContentTv, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CraftsmanNewsDetailsActivity target = activity;
    // A repeated unbind fails here, because the first call set activity to null before clearing
    // the fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");}
    activity = null;

    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
  }
}
