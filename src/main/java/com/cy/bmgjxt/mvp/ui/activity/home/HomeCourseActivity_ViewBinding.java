/*
 * Binds the five views HomeCourseActivity uses to their layout ids and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view.
 * findRequiredViewAsType fails at once if an id is missing or the view has another type, and it
 * names the field in its message.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class HomeCourseActivity_ViewBinding implements Unbinder {
  private HomeCourseActivity target;

  @UiThread
  public HomeCourseActivity_ViewBinding(HomeCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCourseActivity_ViewBinding(HomeCourseActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.homeCourseTitleTv, "field 'mTitleTv'", TextView.class);
    target.mHomeCourseEText = Utils.findRequiredViewAsType(source, R.id.homeCourseEText, "field 'mHomeCourseEText'", EditText.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.homeCourseLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homeCourseSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeCourseRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCourseActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so anything that runs later must not touch
    // them.
    target.mTitleTv = null;
    target.mHomeCourseEText = null;
    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
