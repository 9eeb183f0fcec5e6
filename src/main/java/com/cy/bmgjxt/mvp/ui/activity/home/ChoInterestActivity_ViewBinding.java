/*
 * Finds ChoInterestActivity's loading layout, grid and confirm button by id and assigns them to
 * its fields. Confirm-button clicks are routed to onViewClick through a debouncing listener.
 * unbind clears those fields and the listener, and it may run only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

public class ChoInterestActivity_ViewBinding implements Unbinder {

  private ChoInterestActivity target;
  private View confirmView;

  @UiThread
  public ChoInterestActivity_ViewBinding(ChoInterestActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoInterestActivity_ViewBinding(final ChoInterestActivity target, View source) {
    this.target = target;

    View view;
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.homeChoInterestLoadingLayout,
        "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.homeChoInterestRecyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
    // Looked up once and kept in confirmView so unbind can detach the click listener later.
    view = Utils
        .findRequiredView(source, R.id.choInterestConfirmRTv, "field 'mConfirmRTv' and method 'onViewClick'");
    target.mConfirmRTv = Utils
        .castView(view, R.id.choInterestConfirmRTv, "field 'mConfirmRTv'", RTextView.class);
    confirmView = view;
    // The debouncing listener filters rapid repeat clicks before onViewClick applies its own 500
    // ms guard.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClick(clickedView);
          }
        });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ChoInterestActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vLoading = null;
    target.mRecyclerView = null;
    target.mConfirmRTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
