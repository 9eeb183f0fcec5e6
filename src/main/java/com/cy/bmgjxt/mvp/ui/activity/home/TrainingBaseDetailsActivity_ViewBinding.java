/*
 * Connects TrainingBaseDetailsActivity's view fields and its one click handler to the layout, and
 * releases them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one looks up each required id in the given source, stores it in the activity, then
 * wires the course "more" row to onViewClick. unbind may run once per binding: it nulls every
 * bound field, detaches the click listener and forgets the target.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RImageView;

public class TrainingBaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private TrainingBaseDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View courseMoreView;

  @UiThread
  public TrainingBaseDetailsActivity_ViewBinding(TrainingBaseDetailsActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found below
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingBaseDetailsActivity_ViewBinding(final TrainingBaseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mDetailsRIMg = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsRIMg, "field 'mDetailsRIMg'", RImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsNameTv, "field 'mNameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsTypeTv, "field 'mTypeTv'", TextView.class);
    target.mZSTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsZSTv, "field 'mZSTv'", TextView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsRankTv, "field 'mRankTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsContentTv, "field 'mContentTv'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsPhoneNumTv, "field 'mPhoneNumTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsAddressTv, "field 'mAddressTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsWebView, "field 'mWebView'", WebView.class);
    target.mCourseImgLLayout = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsCourseImgLLayout, "field 'mCourseImgLLayout'", LinearLayout.class);
    target.mCourseLLayout = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsCourseLLayout, "field 'mCourseLLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsCourseRView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScenesImgLLayout = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsScenesImgLLayout, "field 'mScenesImgLLayout'", LinearLayout.class);
    target.mImgListLLayout = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsImgListLLayout, "field 'mImgListLLayout'", LinearLayout.class);
    target.mScenesRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingBaseDetailsScenesRecyclerView, "field 'mScenesRecyclerView'", RecyclerView.class);
    // The "more" row is looked up as a plain View because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.trainingBaseDetailsCourseMoreLLayout, "method 'onViewClick'");
    courseMoreView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick, on top of
    // the 500 ms check inside that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingBaseDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released even if a later step in this
    // method throws.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mDetailsRIMg = null;
    target.mNameTv = null;
    target.mTypeTv = null;
    target.mZSTv = null;
    target.mRankTv = null;
    target.mContentTv = null;
    target.mPhoneNumTv = null;
    target.mAddressTv = null;
    target.mWebView = null;
    target.mCourseImgLLayout = null;
    target.mCourseLLayout = null;
    target.mRecyclerView = null;
    target.mScenesImgLLayout = null;
    target.mImgListLLayout = null;
    target.mScenesRecyclerView = null;

    // Removing the listener drops the anonymous class's hold on the activity through its captured
    // target.
    courseMoreView.setOnClickListener(null);
    courseMoreView = null;
  }
}
