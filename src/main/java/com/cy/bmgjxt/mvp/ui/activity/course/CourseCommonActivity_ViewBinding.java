/*
 * Binds the course rating activity's five star images and tag RecyclerView to views found by id,
 * and routes clicks on the stars and the submit button to onViewClick through debouncing
 * listeners. Each clickable view is also kept in a private field so unbind() can remove its
 * listener. unbind() can run once. It nulls the activity's view fields, clears every listener and
 * drops the kept views.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class CourseCommonActivity_ViewBinding implements Unbinder {
  private CourseCommonActivity target;

  /**
   * Kept only so unbind() can remove the listener later; the activity's own fields are separate
   * and get nulled separately.
   */
  private View star1View;
  private View star2View;
  private View star3View;
  private View star4View;
  private View star5View;
  private View submitView;

  /**
   * Uses the window's decor view as the source, so the content view must already be set.
   */
  @UiThread
  public CourseCommonActivity_ViewBinding(CourseCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCommonActivity_ViewBinding(final CourseCommonActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once and uses it both for the field and for the click listener; the
    // description string appears in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.courseCommonStar1Img, "field 'mStar1Img' and method 'onViewClick'");
    target.mStar1Img = Utils.castView(view, R.id.courseCommonStar1Img, "field 'mStar1Img'", ImageView.class);
    star1View = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseCommonStar2Img, "field 'mStar2Img' and method 'onViewClick'");
    target.mStar2Img = Utils.castView(view, R.id.courseCommonStar2Img, "field 'mStar2Img'", ImageView.class);
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseCommonStar3Img, "field 'mStar3Img' and method 'onViewClick'");
    target.mStar3Img = Utils.castView(view, R.id.courseCommonStar3Img, "field 'mStar3Img'", ImageView.class);
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseCommonStar4Img, "field 'mStar4Img' and method 'onViewClick'");
    target.mStar4Img = Utils.castView(view, R.id.courseCommonStar4Img, "field 'mStar4Img'", ImageView.class);
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseCommonStar5Img, "field 'mStar5Img' and method 'onViewClick'");
    target.mStar5Img = Utils.castView(view, R.id.courseCommonStar5Img, "field 'mStar5Img'", ImageView.class);
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The tag grid is only bound as a field; it gets no click listener here.
    target.mTagRView = Utils.findRequiredViewAsType(source, R.id.courseCommonTagRView, "field 'mTagRView'", RecyclerView.class);
    // The submit button has no activity field, only a click listener, so its view is kept only in
    // submitView.
    view = Utils.findRequiredView(source, R.id.courseCommonSubmitRTv, "method 'onViewClick'");
    submitView = view;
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
    CourseCommonActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStar1Img = null;
    target.mStar2Img = null;
    target.mStar3Img = null;
    target.mStar4Img = null;
    target.mStar5Img = null;
    target.mTagRView = null;

    // Listeners are set to null before the views are dropped, so the views stop calling back into
    // the activity after unbinding.
    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
