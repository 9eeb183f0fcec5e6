/*
 * Wires a CourseDetailsActivity's view fields to views found by resource id under a root view, and
 * routes clicks on six of those views to the activity's onViewClick. The constructor finds each
 * view, casts it to its field's type and assigns it to the activity. The six clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind clears
 * every field the constructor set. It may run only once per instance: it nulls the activity
 * reference first, so a second call throws.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.cy.bmgjxt.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind, and unbind
   * checks it to reject a second call.
   */
  private CourseDetailsActivity activity;

  /**
   * The clickable views are held here because unbind must reach them to remove listeners. The play
   * image and the share layout have no field on the activity, so these are their only references.
   */
  private View chatLLayoutView;

  private View collectionLLayoutView;

  private View bmLLayoutView;

  private View commonRLayoutView;

  private View playImgView;

  private View shareLLayoutView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity activity) {
    // Uses the window's decor view as the root, so lookups search the whole window. The content
    // view must already be set, or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity activity, View source) {
    this.activity = activity;

    // Scratch variable reused for each view that needs both a field and a click listener, before
    // its reference is copied into the matching field of this object.
    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent from the tree
    // or the view is not of the given class. The description names the field, so a layout mismatch
    // is easy to trace.
    activity.mTitleTv = Utils.findRequiredViewAsType(source, R.id.courseDetailsTitleTv, "field 'mTitleTv'", TextView.class);
    activity.mNumTv = Utils.findRequiredViewAsType(source, R.id.courseDetailsNumTv, "field 'mNumTv'", TextView.class);
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.courseDetailsTabLlayout, "field 'mTabLayout'", TabLayout.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.courseDetailsViewPager, "field 'mViewPager'", ViewPager.class);
    activity.mTagRTv = Utils.findRequiredViewAsType(source, R.id.courseDetailsContentTagRTv, "field 'mTagRTv'", RTextView.class);
    // The lookup and the cast are separate here because the raw view is also needed for the
    // listener. The description names both the field and the method, since either one depends on
    // this id.
    view = Utils.findRequiredView(source, R.id.courseDetailsChatLLayout, "field 'mChatLLayout' and method 'onViewClick'");
    activity.mChatLLayout = Utils.castView(view, R.id.courseDetailsChatLLayout, "field 'mChatLLayout'", LinearLayout.class);
    chatLLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClick
    // twice. All six listeners call the same method with the tapped view, so onViewClick must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseDetailsCollectionLLayout, "field 'mCollectionLLayout' and method 'onViewClick'");
    activity.mCollectionLLayout = Utils.castView(view, R.id.courseDetailsCollectionLLayout, "field 'mCollectionLLayout'", LinearLayout.class);
    collectionLLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    activity.mCollectionImg = Utils.findRequiredViewAsType(source, R.id.courseDetailsCollectionImg, "field 'mCollectionImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.courseDetailsBmLLayout, "field 'mBmLLayout' and method 'onViewClick'");
    activity.mBmLLayout = Utils.castView(view, R.id.courseDetailsBmLLayout, "field 'mBmLLayout'", LinearLayout.class);
    bmLLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    activity.mBmTv = Utils.findRequiredViewAsType(source, R.id.courseDetailsBmTv, "field 'mBmTv'", TextView.class);
    activity.mPriceTv = Utils.findRequiredViewAsType(source, R.id.coursePriceTv, "field 'mPriceTv'", TextView.class);
    activity.mSrcPriceTv = Utils.findRequiredViewAsType(source, R.id.courseSrcPriceTv, "field 'mSrcPriceTv'", TextView.class);
    activity.mBmRLayout = Utils.findRequiredViewAsType(source, R.id.courseDetailsBmRLayout, "field 'mBmRLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.courseDetailsCommonRLayout, "field 'mCommonRLayout' and method 'onViewClick'");
    activity.mCommonRLayout = Utils.castView(view, R.id.courseDetailsCommonRLayout, "field 'mCommonRLayout'", RelativeLayout.class);
    commonRLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    activity.mPicImg = Utils.findRequiredViewAsType(source, R.id.courseDetailsPicImg, "field 'mPicImg'", ImageView.class);
    activity.mPicRLayout = Utils.findRequiredViewAsType(source, R.id.courseDetailsPicRLayout, "field 'mPicRLayout'", RelativeLayout.class);
    activity.mBackRLayout = Utils.findRequiredViewAsType(source, R.id.courseDetailsBackRLayout, "field 'mBackRLayout'", RelativeLayout.class);
    activity.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.courseDetailsPlayerView, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    activity.rlPlayView = Utils.findRequiredViewAsType(source, R.id.activity_rlPlayView, "field 'rlPlayView'", RelativeLayout.class);
    activity.rlToolbar = Utils.findRequiredViewAsType(source, R.id.activity_rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    activity.rlParent = Utils.findRequiredViewAsType(source, R.id.activity_rlParent, "field 'rlParent'", RelativeLayout.class);
    activity.imgBuffer = Utils.findRequiredViewAsType(source, R.id.activity_imgBuffer, "field 'imgBuffer'", ImageView.class);
    activity.imgBack = Utils.findRequiredViewAsType(source, R.id.activity_imgBack, "field 'imgBack'", ImageView.class);
    // Only a click handler is bound here, with no activity field, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.courseDetailsPlayImg, "method 'onViewClick'");
    playImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseDetailsShareLLayout, "method 'onViewClick'");
    shareLLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after the instance field
    // is nulled below.
    CourseDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The bound flag is cleared before any other step. If a later step throws, a retry still
    // reports that the bindings are already cleared instead of half-repeating the work.
    this.activity = null;

    // After this, any activity code that reads these fields sees null, so view access after unbind
    // must be guarded.
    activity.mTitleTv = null;
    activity.mNumTv = null;
    activity.mTabLayout = null;
    activity.mViewPager = null;
    activity.mTagRTv = null;
    activity.mChatLLayout = null;
    activity.mCollectionLLayout = null;
    activity.mCollectionImg = null;
    activity.mBmLLayout = null;
    activity.mBmTv = null;
    activity.mPriceTv = null;
    activity.mSrcPriceTv = null;
    activity.mBmRLayout = null;
    activity.mCommonRLayout = null;
    activity.mPicImg = null;
    activity.mPicRLayout = null;
    activity.mBackRLayout = null;
    activity.mAliyunVodPlayerView = null;
    activity.rlPlayView = null;
    activity.rlToolbar = null;
    activity.rlParent = null;
    activity.imgBuffer = null;
    activity.imgBack = null;

    // Each listener is an anonymous object that captures the activity. Removing it means these
    // views no longer keep the activity reachable, and later taps do nothing.
    chatLLayoutView.setOnClickListener(null);
    chatLLayoutView = null;
    collectionLLayoutView.setOnClickListener(null);
    collectionLLayoutView = null;
    bmLLayoutView.setOnClickListener(null);
    bmLLayoutView = null;
    commonRLayoutView.setOnClickListener(null);
    commonRLayoutView = null;
    playImgView.setOnClickListener(null);
    playImgView = null;
    shareLLayoutView.setOnClickListener(null);
    shareLLayoutView = null;
  }
}
