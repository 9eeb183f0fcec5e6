/*
 * Binds SignatureActivity to its views. The drawing pad and image view go straight into fields.
 * The rewrite and finish text views are stored in fields and given debounced click listeners that
 * call onViewClick, which tells them apart by id. unbind clears all four fields and both
 * listeners, and throws if called a second time.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LinePathView;
import com.ruffian.library.widget.RTextView;

public class SignatureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SignatureActivity target;

  /**
   * The rewrite and finish views are kept here so unbind can detach their listeners.
   */
  private View viewReWrite;

  private View viewSucceedWrite;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Resolves every id against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    target.mSignatureLPv = Utils.findRequiredViewAsType(source, R.id.signatureLPv, "field 'mSignatureLPv'", LinePathView.class);
    target.mSignatureImg = Utils.findRequiredViewAsType(source, R.id.signatureImg, "field 'mSignatureImg'", ImageView.class);
    // findRequiredView fetches the view, and castView then checks it is an RTextView. The lookup
    // is split into two steps because the same view also receives a listener.
    view = Utils.findRequiredView(source, R.id.signatureReWriteRTv, "field 'ReWriteRTv' and method 'onViewClick'");
    target.ReWriteRTv = Utils.castView(view, R.id.signatureReWriteRTv, "field 'ReWriteRTv'", RTextView.class);
    viewReWrite = view;
    // Debouncing drops rapid repeat taps before onViewClick runs. The finish branch also applies
    // its own 1000 ms isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signatureSucceedWriteRTv, "field 'mSucceedWriteRTv' and method 'onViewClick'");
    target.mSucceedWriteRTv = Utils.castView(view, R.id.signatureSucceedWriteRTv, "field 'mSucceedWriteRTv'", RTextView.class);
    viewSucceedWrite = view;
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
    SignatureActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignatureLPv = null;
    target.mSignatureImg = null;
    target.ReWriteRTv = null;
    target.mSucceedWriteRTv = null;

    // Removing both listeners drops their references to the activity captured in the anonymous
    // classes.
    viewReWrite.setOnClickListener(null);
    viewReWrite = null;
    viewSucceedWrite.setOnClickListener(null);
    viewSucceedWrite = null;
  }
}
