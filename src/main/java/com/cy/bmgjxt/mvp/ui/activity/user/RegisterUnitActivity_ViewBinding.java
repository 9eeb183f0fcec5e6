/*
 * Attaches RegisterUnitActivity's search field, loading layout and list to views found under a
 * root view. Clicks on the find-unit and next views go through debouncing listeners to
 * onViewClick. Those two views have no activity fields and are kept here only so unbind can remove
 * their listeners. unbind may be called only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class RegisterUnitActivity_ViewBinding implements Unbinder {
  private RegisterUnitActivity target;

  private View findUnitView;

  private View nextView;

  @UiThread
  public RegisterUnitActivity_ViewBinding(RegisterUnitActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterUnitActivity_ViewBinding(final RegisterUnitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, naming the
    // quoted field.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.registerUnitSearchEt, "field 'mSearchEt'", EditText.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.registerUnitLoading, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerUnitRView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.registerFindUnitRTv, "method 'onViewClick'");
    findUnitView = view;
    // Debouncing drops a repeat click that arrives before the previous one is dispatched;
    // onViewClick still applies its own 1000 ms fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerNextRTv, "method 'onViewClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterUnitActivity target = this.target;
    // A second unbind throws; target is cleared first, then the activity's fields and both
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.vLoading = null;
    target.mRecyclerView = null;

    findUnitView.setOnClickListener(null);
    findUnitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
