/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up the three password
 * fields and the submit view under a root view and sends submit clicks to onViewClick; unbind
 * reverses all of it. Binding must happen before the activity reads its fields, and unbind may run
 * only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View submitView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.mOldREdit = Utils.findRequiredViewAsType(source, R.id.changePwdOldREdit, "field 'mOldREdit'", EditText.class);
    target.mNewREdit = Utils.findRequiredViewAsType(source, R.id.changePwdNewREdit, "field 'mNewREdit'", EditText.class);
    target.mNewConfirmREdit = Utils.findRequiredViewAsType(source, R.id.changePwdNewConfirmREdit, "field 'mNewConfirmREdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.changePasswordSubmitRTv, "method 'onViewClick'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps produces one
    // onViewClick.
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
    ChangePasswordActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldREdit = null;
    target.mNewREdit = null;
    target.mNewConfirmREdit = null;

    // submitView is kept only so this listener can be detached.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
