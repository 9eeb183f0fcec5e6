/*
 * Binds CraftsmanDetailsActivity's views from a root view with ButterKnife and attaches one click
 * listener, and undoes both on unbind. The constructor fills the activity's avatar, name,
 * position, motto, content and list fields. It also sets a debounced click handler on the more
 * layout that forwards to onViewClick. unbind nulls those fields and detaches the handler, so the
 * view tree no longer refers back to the activity.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RImageView;

public class CraftsmanDetailsActivity_ViewBinding implements Unbinder {
  private CraftsmanDetailsActivity activity;

  private View moreLayout;

  @UiThread
  public CraftsmanDetailsActivity_ViewBinding(CraftsmanDetailsActivity activity) {
    // With no explicit root, the window's decor view is searched, so every bound id must exist
    // somewhere in the activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CraftsmanDetailsActivity_ViewBinding(final CraftsmanDetailsActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here at bind time rather than later.
    activity.mAvatarRIView = Utils.findRequiredViewAsType(source, R.id.craftsmanDetailsAvatarRIView, "field 'mAvatarRIView'", RImageView.class);
    activity.mNameTv = Utils.findRequiredViewAsType(source, R.id.craftsmanDetailsNameTv, "field 'mNameTv'", TextView.class);
    activity.mPositionTv = Utils.findRequiredViewAsType(source, R.id.craftsmanDetailsPositionTv, "field 'mPositionTv'", TextView.class);
    activity.mMottoTv = Utils.findRequiredViewAsType(source, R.id.craftsmanDetailsMottoTv, "field 'mMottoTv'", TextView.class);
    activity.mContentTv = Utils.findRequiredViewAsType(source, R.id.craftsmanDetailsContentTv, "field 'mContentTv'", TextView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.craftsmanDetailsRView, "field 'mRecyclerView'", RecyclerView.class);
    moreLayout = Utils.findRequiredView(source, R.id.homeCraftsmanNewsMoreLLayout, "method 'onViewClick'");
    moreLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CraftsmanDetailsActivity target = activity;
    // A second unbind call ends up here, because the first call already set activity to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");}
    activity = null;

    target.mAvatarRIView = null;
    target.mNameTv = null;
    target.mPositionTv = null;
    target.mMottoTv = null;
    target.mContentTv = null;
    target.mRecyclerView = null;

    moreLayout.setOnClickListener(null);
    moreLayout = null;
  }
}
