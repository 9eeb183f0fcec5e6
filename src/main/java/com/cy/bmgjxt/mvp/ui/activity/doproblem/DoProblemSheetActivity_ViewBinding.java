/*
 * Binds the activity's loading layout, recycler view and sheet text view from a root view, and
 * sends clicks on the text view to viewOnClick; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as that root, so the content view must already be set
 * when it runs.
 */
package com.cy.bmgjxt.mvp.ui.activity.doproblem;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

public class DoProblemSheetActivity_ViewBinding implements Unbinder {
  private DoProblemSheetActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after
   * the target reference is cleared.
   */
  private View viewExaminationSheetRtv;

  @UiThread
  public DoProblemSheetActivity_ViewBinding(DoProblemSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoProblemSheetActivity_ViewBinding(final DoProblemSheetActivity target, View source) {
    this.target = target;

    View view;
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.examinationSheetLoading, "field 'vLoading'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.examinationSheetRView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.examinationSheetRtv, "field 'mExaminationSheetRtv' and method 'viewOnClick'");
    target.mExaminationSheetRtv = Utils.castView(view, R.id.examinationSheetRtv, "field 'mExaminationSheetRtv'", RTextView.class);
    viewExaminationSheetRtv = view;
    // The debouncing listener drops rapid repeat clicks before they reach viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoProblemSheetActivity target = this.target;
    // The first call nulls target, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoading = null;
    target.mRecyclerView = null;
    target.mExaminationSheetRtv = null;

    viewExaminationSheetRtv.setOnClickListener(null);
    viewExaminationSheetRtv = null;
  }
}
