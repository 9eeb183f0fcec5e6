/*
 * Finds CraftsmanActivity's search box, loading layout, swipe-refresh layout and list in the given
 * view and assigns them to its fields. unbind nulls those fields and refuses a second call. No
 * click listeners are set here; the search box is wired by the activity's own initView.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class CraftsmanActivity_ViewBinding implements Unbinder {

  private CraftsmanActivity target;

  @UiThread
  public CraftsmanActivity_ViewBinding(CraftsmanActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CraftsmanActivity_ViewBinding(CraftsmanActivity target, View source) {
    this.target = target;

    // If the id is missing or has another type, the lookup fails with the quoted field
    // description.
    target.mCraftsmanEText = Utils
        .findRequiredViewAsType(source, R.id.homeCraftsmanEText, "field 'mCraftsmanEText'",
            EditText.class);
    target.vLoading = Utils
        .findRequiredViewAsType(source, R.id.homeCraftsmanLoadingLayout, "field 'vLoading'",
            LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.homeCraftsmanSRLayout, "field 'mSwipeRefreshLayout'",
            SwipeRefreshLayout.class);
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.homeCraftsmanRecyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    CraftsmanActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCraftsmanEText = null;
    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
