/*
 * Wires VerifiedActivity's layout to its fields. The constructor looks up six views by id and
 * casts each one to its field type. It also attaches click listeners to the capture area and the
 * submit button, and both listeners call onViewClick. unbind reverses this once, clearing the
 * fields and listeners.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RTextView;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  private View clickRLayoutView;

  private View submitView;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealNameEt = null;
    target.mIdNumEt = null;
    target.mClickRLayout = null;
    target.mTakeImg = null;
    target.mTakeTv = null;
    target.mSubmitRTv = null;

    // Listeners are removed so the views no longer reach the activity through the click callbacks.
    clickRLayoutView.setOnClickListener(null);
    clickRLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

  @UiThread
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout.
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.verifiedRealNameEt, "field 'mRealNameEt'", EditText.class);
    target.mIdNumEt = Utils.findRequiredViewAsType(source, R.id.verifiedIdNumEt, "field 'mIdNumEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.verifiedClickRLayout, "field 'mClickRLayout' and method 'onViewClick'");
    target.mClickRLayout = Utils.castView(view, R.id.verifiedClickRLayout, "field 'mClickRLayout'", RelativeLayout.class);
    clickRLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession before they reach
    // onViewClick. This comes on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTakeImg = Utils.findRequiredViewAsType(source, R.id.verifiedTakeImg, "field 'mTakeImg'", ImageView.class);
    target.mTakeTv = Utils.findRequiredViewAsType(source, R.id.verifiedTakeTv, "field 'mTakeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verifiedSubmitRTv, "field 'mSubmitRTv' and method 'onViewClick'");
    target.mSubmitRTv = Utils.castView(view, R.id.verifiedSubmitRTv, "field 'mSubmitRTv'", RTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }
}
