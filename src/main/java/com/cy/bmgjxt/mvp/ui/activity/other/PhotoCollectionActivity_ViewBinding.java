/*
 * Connects PhotoCollectionActivity's three view fields and its onViewClick handler to views found
 * under a root view, and undoes all of it in unbind. The constructor looks up each id, assigns the
 * field and attaches click listeners that forward to onViewClick. unbind clears the fields and
 * listeners and may run only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RTextView;

public class PhotoCollectionActivity_ViewBinding implements Unbinder {
  private PhotoCollectionActivity target;

  /**
   * Kept so unbind can detach the listener from the save button.
   */
  private View saveRTvView;

  private View takePhotoLayoutView;

  @UiThread
  public PhotoCollectionActivity_ViewBinding(PhotoCollectionActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoCollectionActivity_ViewBinding(final PhotoCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in the error.
    target.mTakePhotoTv = Utils.findRequiredViewAsType(source, R.id.photoCollectionTakePhotoTv, "field 'mTakePhotoTv'", TextView.class);
    // The save button is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.photoCollectionSaveRTv, "field 'mSaveRTv' and method 'onViewClick'");
    target.mSaveRTv = Utils.castView(view, R.id.photoCollectionSaveRTv, "field 'mSaveRTv'", RTextView.class);
    saveRTvView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mShowImg = Utils.findRequiredViewAsType(source, R.id.photoCollectionShowImg, "field 'mShowImg'", ImageView.class);
    // The take-photo layout gets only a click listener, with no field.
    view = Utils.findRequiredView(source, R.id.photoCollectionTakePhotoRLayout, "method 'onViewClick'");
    takePhotoLayoutView = view;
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
    PhotoCollectionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTakePhotoTv = null;
    target.mSaveRTv = null;
    target.mShowImg = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    saveRTvView.setOnClickListener(null);
    saveRTvView = null;
    takePhotoLayoutView.setOnClickListener(null);
    takePhotoLayoutView = null;
  }
}
