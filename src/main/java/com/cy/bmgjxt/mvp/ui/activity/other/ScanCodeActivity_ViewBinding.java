/*
 * Connects ScanCodeActivity's back, light and photo layouts to its viewOnClick handler, and
 * detaches them in unbind. The constructor looks up each id under the source view and attaches a
 * click listener that forwards to the handler. No view fields are set on the activity; the views
 * are kept here only so unbind can remove their listeners, and unbind may run only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View scanCodePhotoLayoutView;

  private View scanCodeMackLayoutView;

  private View scanCodeBackLayoutView;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the quoted text names the handler in the error.
    view = Utils.findRequiredView(source, R.id.scanCodeBackLayout, "method 'viewOnClick'");
    scanCodeBackLayoutView = view;
    // Rapid repeat clicks are dropped before the click is forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCodeMackLayout, "method 'viewOnClick'");
    scanCodeMackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCodePhotoLayout, "method 'viewOnClick'");
    scanCodePhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing each listener drops the views' references back to the activity.
    scanCodeBackLayoutView.setOnClickListener(null);
    scanCodeBackLayoutView = null;
    scanCodeMackLayoutView.setOnClickListener(null);
    scanCodeMackLayoutView = null;
    scanCodePhotoLayoutView.setOnClickListener(null);
    scanCodePhotoLayoutView = null;
  }
}
