/*
 * Connects ForgetPasswordActivity to its layout. The four input fields are looked up by id. The
 * submit and get-code views are stored in the activity's fields and given listeners that route to
 * viewOnClick, which tells them apart by view id. unbind clears every field and detaches both
 * listeners, and it can run only once per binding.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View submitView;

  private View getCodeView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mAccEdit = Utils.findRequiredViewAsType(source, R.id.forgetPwdAccREdit, "field 'mAccEdit'", REditText.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.forgetPwdCodeREdit, "field 'mCodeEdit'", REditText.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.forgetPwdREdit, "field 'mPwdEdit'", REditText.class);
    target.mConfirmPwdEdit = Utils.findRequiredViewAsType(source, R.id.forgetPwdConfirmPwdREdit, "field 'mConfirmPwdEdit'", REditText.class);
    // The found view is used twice: it is cast into mSubmitRTv so the activity can enable or
    // disable it, and it is given the click listener.
    view = Utils.findRequiredView(source, R.id.forgetPwdSubmitRTv, "field 'mSubmitRTv' and method 'viewOnClick'");
    // castView throws if the view is not an RTextView, naming the field in the message.
    target.mSubmitRTv = Utils.castView(view, R.id.forgetPwdSubmitRTv, "field 'mSubmitRTv'", RTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // The same local variable is reused for the second button, while getCodeView keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.forgetPwdGetCodeRtv, "field 'mGetCodeRTv' and method 'viewOnClick'");
    target.mGetCodeRTv = Utils.castView(view, R.id.forgetPwdGetCodeRtv, "field 'mGetCodeRTv'", RTextView.class);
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
    ForgetPasswordActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccEdit = null;
    target.mCodeEdit = null;
    target.mPwdEdit = null;
    target.mConfirmPwdEdit = null;
    target.mSubmitRTv = null;
    target.mGetCodeRTv = null;

    // Both listeners are detached so the views no longer hold references back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
