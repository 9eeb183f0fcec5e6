/*
 * Connects PayChoActivity to its layout. The constructor looks up each required view under the
 * source root, stores it into the activity's fields and routes clicks on the two checkboxes and
 * the pay button to onViewClick through debouncing listeners. The three clickable views are also
 * kept here so unbind can detach their listeners. unbind clears every view field on the activity
 * and works once per binding; a second call throws.
 */
package com.cy.bmgjxt.mvp.ui.activity.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class PayChoActivity_ViewBinding implements Unbinder {
  private PayChoActivity target;

  private View aliPayView;
  private View wxPayView;
  private View payView;

  @UiThread
  public PayChoActivity_ViewBinding(PayChoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChoActivity_ViewBinding(final PayChoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change shows up at bind time rather than later as a null
    // field.
    target.mCoverRIView = Utils.findRequiredViewAsType(source, R.id.payChoCoverRIView, "field 'mCoverRIView'", RImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.payChoTitleTv, "field 'mTitleTv'", TextView.class);
    target.mOnLineLLayout = Utils.findRequiredViewAsType(source, R.id.payChoOnLineLLayout, "field 'mOnLineLLayout'", LinearLayout.class);
    target.mOnLineNumTv = Utils.findRequiredViewAsType(source, R.id.payChoOnLineNumTv, "field 'mOnLineNumTv'", TextView.class);
    target.mOutLineLLayout = Utils.findRequiredViewAsType(source, R.id.payChoOutLineLLayout, "field 'mOutLineLLayout'", LinearLayout.class);
    target.mOutLineNumTv = Utils.findRequiredViewAsType(source, R.id.payChoOutLineNumTv, "field 'mOutLineNumTv'", TextView.class);
    target.mAddressLLayout = Utils.findRequiredViewAsType(source, R.id.payChoAddressLLayout, "field 'mAddressLLayout'", LinearLayout.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.payChoAddressTv, "field 'mAddressTv'", TextView.class);
    target.mCoursePriceTv = Utils.findRequiredViewAsType(source, R.id.payChoCoursePriceTv, "field 'mCoursePriceTv'", TextView.class);
    target.mCostPriceTv = Utils.findRequiredViewAsType(source, R.id.payChoCostPriceTv, "field 'mCostPriceTv'", TextView.class);
    // Clickable views are fetched as plain View first so the same reference can be cast into the
    // activity field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.payChoAliPayCBox, "field 'mAliPayCBox' and method 'onViewClick'");
    target.mAliPayCBox = Utils.castView(view, R.id.payChoAliPayCBox, "field 'mAliPayCBox'", CheckBox.class);
    aliPayView = view;
    // The debouncing listener suppresses a rapid repeat click before passing the view to
    // onViewClick, whose switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payChoWeChatCBox, "field 'mWeChatCBox' and method 'onViewClick'");
    target.mWeChatCBox = Utils.castView(view, R.id.payChoWeChatCBox, "field 'mWeChatCBox'", CheckBox.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payChoPayRTv, "field 'mPayRTv' and method 'onViewClick'");
    target.mPayRTv = Utils.castView(view, R.id.payChoPayRTv, "field 'mPayRTv'", RTextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChoActivity target = this.target;
    // target is nulled right after this check, so a second unbind on the same binding hits it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverRIView = null;
    target.mTitleTv = null;
    target.mOnLineLLayout = null;
    target.mOnLineNumTv = null;
    target.mOutLineLLayout = null;
    target.mOutLineNumTv = null;
    target.mAddressLLayout = null;
    target.mAddressTv = null;
    target.mCoursePriceTv = null;
    target.mCostPriceTv = null;
    target.mAliPayCBox = null;
    target.mWeChatCBox = null;
    target.mPayRTv = null;

    // Removing the listeners releases the anonymous listeners and with them their captured
    // reference to the activity.
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
