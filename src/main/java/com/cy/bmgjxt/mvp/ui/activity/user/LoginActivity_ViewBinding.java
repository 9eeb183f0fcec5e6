/*
 * Wires LoginActivity's views and clicks to a view tree. The constructor looks up eight views by
 * id into the activity's fields. It also attaches debouncing click listeners to five views, and
 * each listener forwards to the activity's single viewOnClick, which has to tell them apart by
 * view id. The clickable views are kept here so unbind can detach their listeners and clear the
 * activity's fields. The constructor needs the layout already inflated, and unbind may run only
 * once.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are held here as well as on the activity because the register and
   * forget-password views have no activity field, and unbind still needs them to remove listeners.
   */
  private View typeView;

  private View submitView;

  private View getCodeView;

  private View registerView;

  private View forgetPasswordView;

  /**
   * Searches from the window's decor view, so the content view must already be set or every
   * required lookup fails.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.mAccEdit = Utils.findRequiredViewAsType(source, R.id.loginAccREdit, "field 'mAccEdit'", EditText.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.loginCodeREdit, "field 'mCodeEdit'", REditText.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.loginPwdREdit, "field 'mPwdEdit'", EditText.class);
    target.mPwdRLLayout = Utils.findRequiredViewAsType(source, R.id.loginPwdRLLayout, "field 'mPwdRLLayout'", RLinearLayout.class);
    target.mCodeLinear = Utils.findRequiredViewAsType(source, R.id.loginCodeRLinear, "field 'mCodeLinear'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loginTypeRTv, "field 'mTypeRTv' and method 'viewOnClick'");
    target.mTypeRTv = Utils.castView(view, R.id.loginTypeRTv, "field 'mTypeRTv'", RTextView.class);
    typeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, then calls doClick for the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginSubmitRTv, "field 'mSubmitRTv' and method 'viewOnClick'");
    target.mSubmitRTv = Utils.castView(view, R.id.loginSubmitRTv, "field 'mSubmitRTv'", RTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginGetCodeRtv, "field 'mGetCodeRTv' and method 'viewOnClick'");
    target.mGetCodeRTv = Utils.castView(view, R.id.loginGetCodeRtv, "field 'mGetCodeRTv'", RTextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // Only a listener is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.loginRegisterRTv, "method 'viewOnClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginForgetPasswordRTv, "method 'viewOnClick'");
    forgetPasswordView = view;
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
    LoginActivity target = this.target;
    // A second unbind is rejected; target is cleared first so the binding counts as released from
    // this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccEdit = null;
    target.mCodeEdit = null;
    target.mPwdEdit = null;
    target.mPwdRLLayout = null;
    target.mCodeLinear = null;
    target.mTypeRTv = null;
    target.mSubmitRTv = null;
    target.mGetCodeRTv = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity
    // through the captured target.
    typeView.setOnClickListener(null);
    typeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
