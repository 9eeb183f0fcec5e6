/*
 * Binds an ExaminationDoActivity's views to its fields and routes clicks on the toolbar's right
 * layout to viewOnClick, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the root, so it needs the content view to be set first. unbind may run
 * only once, because it clears target and throws if target is already null.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

public class ExaminationDoActivity_ViewBinding implements Unbinder {
  private ExaminationDoActivity target;

  private View viewToolbarRight;

  @UiThread
  public ExaminationDoActivity_ViewBinding(ExaminationDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationDoActivity_ViewBinding(final ExaminationDoActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent under source, so every bound id must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.toolbarRightRLayout, "field 'toolbarRightRLayout' and method 'viewOnClick'");
    target.toolbarRightRLayout = Utils.castView(view, R.id.toolbarRightRLayout, "field 'toolbarRightRLayout'", RelativeLayout.class);
    // Kept so that unbind can detach the listener from this same view after the target's fields
    // are nulled.
    viewToolbarRight = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap calls viewOnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.doProblemLoading, "field 'vLoading'", LoadingLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.doTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.doViewPager, "field 'mViewPager'", ViewPager.class);
    target.mExaminationSheetRtv = Utils.findRequiredViewAsType(source, R.id.examinationSheetRtv, "field 'mExaminationSheetRtv'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationDoActivity target = this.target;
    // A second unbind call fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRightRLayout = null;
    target.vLoading = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mExaminationSheetRtv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
