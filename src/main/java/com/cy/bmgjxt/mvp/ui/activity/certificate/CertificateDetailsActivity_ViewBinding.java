/*
 * Binds the detail screen's PhotoView from the layout into the activity's mPhotoView field, and
 * clears that field again on unbind.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.github.chrisbanes.photoview.PhotoView;

public class CertificateDetailsActivity_ViewBinding implements Unbinder {
  private CertificateDetailsActivity target;

  @UiThread
  public CertificateDetailsActivity_ViewBinding(CertificateDetailsActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateDetailsActivity_ViewBinding(CertificateDetailsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a PhotoView.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.certificateDetailsPhotoView, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateDetailsActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
  }
}
