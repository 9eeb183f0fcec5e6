/*
 * Binds ClassSignInActivity's view fields from a root view, routes clicks on four views to
 * viewOnClick, and undoes both in unbind. findRequiredView and castView throw an exception that
 * names the field when an id is missing or has the wrong type, so the layout must contain every
 * id. The four clicked views are kept so unbind can detach their listeners.
 * teaManageStudentSendRtv is wired for clicks only and gets no field.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

public class ClassSignInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a second unbind finds it null and throws IllegalStateException.
   */
  private ClassSignInActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the three fields
   * below.
   */
  private View view2131297914;

  private View view2131297911;

  private View view2131297907;

  private View view2131297978;

  @UiThread
  public ClassSignInActivity_ViewBinding(ClassSignInActivity target) {
    // Binds against the activity's decor view, so it must run after the content view is set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSignInActivity_ViewBinding(final ClassSignInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbaRight' and method 'viewOnClick'");
    target.mToolbaRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbaRight'", RelativeLayout.class);
    view2131297914 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a burst of taps reaches viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.teaManageStudentSRL = Utils.findRequiredViewAsType(source, R.id.teaManageStudentSRL, "field 'teaManageStudentSRL'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.teaManageStudentLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.teaManageStudentRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomLayoutv = Utils.findRequiredViewAsType(source, R.id.teaManageStudentBottomLayout, "field 'mBottomLayoutv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.teaManageStudentReportRtv, "field 'mReportRtv' and method 'viewOnClick'");
    target.mReportRtv = Utils.castView(view, R.id.teaManageStudentReportRtv, "field 'mReportRtv'", RTextView.class);
    view2131297911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teaManageStudentChooseLayout, "field 'mCheckBoxLayout' and method 'viewOnClick'");
    target.mCheckBoxLayout = Utils.castView(view, R.id.teaManageStudentChooseLayout, "field 'mCheckBoxLayout'", LinearLayout.class);
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.teaManageStudentCheckBox, "field 'mCheckBox'", CheckBox.class);
    // Only the click is bound; the activity keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.teaManageStudentSendRtv, "method 'viewOnClick'");
    view2131297978 = view;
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
    // The target is cleared before the fields, so a repeated call fails at the check and does no
    // further work.
    ClassSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbaRight = null;
    target.teaManageStudentSRL = null;
    target.vLoading = null;
    target.mRecyclerView = null;
    target.mBottomLayoutv = null;
    target.mReportRtv = null;
    target.mCheckBoxLayout = null;
    target.mCheckBox = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // captures the activity.
    view2131297914.setOnClickListener(null);
    view2131297914 = null;
    view2131297911.setOnClickListener(null);
    view2131297911 = null;
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131297978.setOnClickListener(null);
    view2131297978 = null;
  }
}
