/*
 * Binds CraftsmanNewsActivity's search box, loading layout, refresh layout and list by id with
 * ButterKnife. On unbind it clears those four fields, so the activity no longer refers to its
 * views. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class CraftsmanNewsActivity_ViewBinding implements Unbinder {
  private CraftsmanNewsActivity activity;

  @UiThread
  public CraftsmanNewsActivity_ViewBinding(CraftsmanNewsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CraftsmanNewsActivity_ViewBinding(CraftsmanNewsActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    activity.mCraftsmanNewsEText = Utils.findRequiredViewAsType(source, R.id.craftsmanNewsEText, "field 'mCraftsmanNewsEText'", EditText.class);
    activity.vLoading = Utils.findRequiredViewAsType(source, R.id.craftsmanNewsLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.craftsmanNewsSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.craftsmanNewsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CraftsmanNewsActivity target = activity;
    // Unbinding twice fails here, because the first call already set activity to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");}
    activity = null;

    target.mCraftsmanNewsEText = null;
    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
