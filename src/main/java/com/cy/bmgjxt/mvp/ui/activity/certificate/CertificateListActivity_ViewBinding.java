/*
 * Looks up the list screen's SwipeRefreshLayout, LoadingLayout and RecyclerView by id and assigns
 * them to the activity's fields. On unbind, it nulls those fields and its own target reference.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class CertificateListActivity_ViewBinding implements Unbinder {
  private CertificateListActivity target;

  @UiThread
  public CertificateListActivity_ViewBinding(CertificateListActivity target) {
    // Searches the whole window decor view for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateListActivity_ViewBinding(CertificateListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.certificateSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.certificateLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.certificateRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateListActivity target = this.target;
    // Rejects a second unbind; target is set to null right after, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the activity no longer holds them after unbind.
    target.mSwipeRefreshLayout = null;
    target.vLoading = null;
    target.mRecyclerView = null;
  }
}
