/*
 * Binds the activity's views by id from a root view and wires the parsing button's clicks to
 * viewOnClick, and unbind reverses both. The one-argument constructor uses the window's decor view
 * as that root. Each lookup throws if its id is missing or the view has the wrong type. The button
 * view is kept so unbind can detach its listener, and unbind may run once, since a second call
 * throws IllegalStateException.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

public class ExaminationReportActivity_ViewBinding implements Unbinder {
  private ExaminationReportActivity target;

  /**
   * Held only so unbind can clear its click listener.
   */
  private View titleParsingView;

  @UiThread
  public ExaminationReportActivity_ViewBinding(ExaminationReportActivity target) {
    // Lookups start at the decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationReportActivity_ViewBinding(final ExaminationReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'vLoading'", LoadingLayout.class);
    target.doProblemReport_title_tv = Utils.findRequiredViewAsType(source, R.id.doProblemReport_title_tv, "field 'doProblemReport_title_tv'", TextView.class);
    target.doProblemReport_time_tv = Utils.findRequiredViewAsType(source, R.id.doProblemReport_time_tv, "field 'doProblemReport_time_tv'", TextView.class);
    target.doProblemReport_recordTime_tv = Utils.findRequiredViewAsType(source, R.id.doProblemReport_recordTime_tv, "field 'doProblemReport_recordTime_tv'", TextView.class);
    target.doProblemReport_round_RLayout = Utils.findRequiredViewAsType(source, R.id.doProblemReport_round_RLayout, "field 'doProblemReport_round_RLayout'", RelativeLayout.class);
    target.doProblemReport_ans_tv = Utils.findRequiredViewAsType(source, R.id.doProblemReport_ans_tv, "field 'doProblemReport_ans_tv'", TextView.class);
    target.doProblemReport_ansTitle_tv = Utils.findRequiredViewAsType(source, R.id.doProblemReport_ansTitle_tv, "field 'doProblemReport_ansTitle_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.doProblemReport_item_GView, "field 'mRecyclerView'", RecyclerView.class);
    target.doProblemReport_setEvaluation_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblemReport_setEvaluation_LLayout, "field 'doProblemReport_setEvaluation_LLayout'", LinearLayout.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.doProblemReport_setEvaluation_WV, "field 'myWebView'", WebView.class);
    target.doProblem_bottom_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom_LLayout, "field 'doProblem_bottom_LLayout'", LinearLayout.class);
    // Looked up untyped first so the same view can both be cast for the field and get the click
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.doProblemReport_titlePatsing_SBtn, "field 'doProblemReport_titlePatsing_SBtn' and method 'viewOnClick'");
    target.doProblemReport_titlePatsing_SBtn = Utils.castView(view, R.id.doProblemReport_titlePatsing_SBtn, "field 'doProblemReport_titlePatsing_SBtn'", RTextView.class);
    titleParsingView = view;
    // Clicks are debounced, then the clicked view is forwarded, and viewOnClick switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationReportActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views; any use of them after unbind
    // throws NullPointerException.
    target.vLoading = null;
    target.doProblemReport_title_tv = null;
    target.doProblemReport_time_tv = null;
    target.doProblemReport_recordTime_tv = null;
    target.doProblemReport_round_RLayout = null;
    target.doProblemReport_ans_tv = null;
    target.doProblemReport_ansTitle_tv = null;
    target.mRecyclerView = null;
    target.doProblemReport_setEvaluation_LLayout = null;
    target.myWebView = null;
    target.doProblem_bottom_LLayout = null;
    target.doProblemReport_titlePatsing_SBtn = null;

    // The listener holds the activity, so removing it also drops that reference from the view.
    titleParsingView.setOnClickListener(null);
    titleParsingView = null;
  }
}
