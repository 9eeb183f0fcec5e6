/*
 * Ties a UserInfoActivity's annotated fields and its submit click to the views of its layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id in source, casts it to the field's type, and throws if a view
 * is missing. unbind works once: it drops the target, nulls each bound field and removes the
 * submit listener.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View submitView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.userInfoRealNameEt, "field 'mRealNameEt'", REditText.class);
    target.mPhoneNumREt = Utils.findRequiredViewAsType(source, R.id.userInfoPhoneNumREt, "field 'mPhoneNumREt'", RTextView.class);
    target.mUnitREt = Utils.findRequiredViewAsType(source, R.id.userInfoUnitREt, "field 'mUnitREt'", REditText.class);
    target.mPostREt = Utils.findRequiredViewAsType(source, R.id.userInfoPostREt, "field 'mPostREt'", REditText.class);
    target.mAdder1Edit = Utils.findRequiredViewAsType(source, R.id.userInfoLocationREt, "field 'mAdder1Edit'", RTextView.class);
    target.mDetailsLocationREt = Utils.findRequiredViewAsType(source, R.id.userInfoDetailsLocationREt, "field 'mDetailsLocationREt'", REditText.class);
    target.mManCBox = Utils.findRequiredViewAsType(source, R.id.userInfoManCBox, "field 'mManCBox'", CheckBox.class);
    target.mWomanCBox = Utils.findRequiredViewAsType(source, R.id.userInfoWomanCBox, "field 'mWomanCBox'", CheckBox.class);
    // The submit view goes into no activity field; its only role here is to send clicks to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.userInfoSubmitRTv, "method 'onViewClick'");
    submitView = view;
    // A debouncing listener, so a rapid second tap can be dropped rather than sending a second
    // update.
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mRealNameEt = null;
    target.mPhoneNumREt = null;
    target.mUnitREt = null;
    target.mPostREt = null;
    target.mAdder1Edit = null;
    target.mDetailsLocationREt = null;
    target.mManCBox = null;
    target.mWomanCBox = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
