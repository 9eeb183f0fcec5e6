/*
 * Connects RegisterActivity's nine fields to views found under a root view. Clicks on the submit
 * and get-code views go through debouncing listeners to the activity's viewOnClick, which switches
 * on view id. Those two views are also kept here so unbind can detach their listeners after
 * clearing the activity's fields. unbind may be called only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View submitView;

  private View getCodeView;

  /**
   * Searches from the window's decor view, so the layout must be set before this runs.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view is not the requested type,
    // naming the quoted field in the message.
    target.mNameREt = Utils.findRequiredViewAsType(source, R.id.registerNameREt, "field 'mNameREt'", REditText.class);
    target.mUnitNameREt = Utils.findRequiredViewAsType(source, R.id.registerUnitNameREt, "field 'mUnitNameREt'", REditText.class);
    target.mUnionsREt = Utils.findRequiredViewAsType(source, R.id.registerUnionsREt, "field 'mUnionsREt'", REditText.class);
    target.mAccEdit = Utils.findRequiredViewAsType(source, R.id.registerAccREdit, "field 'mAccEdit'", REditText.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.registerCodeREdit, "field 'mCodeEdit'", REditText.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.registerPwdREdit, "field 'mPwdEdit'", REditText.class);
    target.mConfirmPwdEdit = Utils.findRequiredViewAsType(source, R.id.registerConfirmPwdREdit, "field 'mConfirmPwdEdit'", REditText.class);
    view = Utils.findRequiredView(source, R.id.registerSubmitRTv, "field 'mSubmitRTv' and method 'viewOnClick'");
    target.mSubmitRTv = Utils.castView(view, R.id.registerSubmitRTv, "field 'mSubmitRTv'", RTextView.class);
    submitView = view;
    // Repeat clicks that arrive before the previous one is dispatched are dropped; the rest reach
    // viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerGetCodeRtv, "field 'mGetCodeRTv' and method 'viewOnClick'");
    target.mGetCodeRTv = Utils.castView(view, R.id.registerGetCodeRtv, "field 'mGetCodeRTv'", RTextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws; target is cleared first so the binding counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameREt = null;
    target.mUnitNameREt = null;
    target.mUnionsREt = null;
    target.mAccEdit = null;
    target.mCodeEdit = null;
    target.mPwdEdit = null;
    target.mConfirmPwdEdit = null;
    target.mSubmitRTv = null;
    target.mGetCodeRTv = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
