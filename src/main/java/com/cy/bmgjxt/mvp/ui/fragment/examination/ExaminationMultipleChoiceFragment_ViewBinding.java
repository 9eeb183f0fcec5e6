/*
 * Butter Knife binding for the question fragment. The constructor finds each view by id inside the
 * inflated source and assigns it to the matching fragment field. findRequiredViewAsType throws
 * when a view is missing or has the wrong type, and the quoted field name appears in that error.
 * unbind sets the same fields back to null.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

/**
 * Holds the fragment only between construction and unbind.
 */
public class ExaminationMultipleChoiceFragment_ViewBinding implements Unbinder {
  private ExaminationMultipleChoiceFragment target;

  /**
   * Must run on the UI thread, after the layout has been inflated, so that every id is present in
   * source.
   */
  @UiThread
  public ExaminationMultipleChoiceFragment_ViewBinding(ExaminationMultipleChoiceFragment target,
      View source) {
    this.target = target;

    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.doProblem_type_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_type_tv, "field 'doProblem_type_tv'", TextView.class);
    target.doProblem_quesNum_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_quesNum_tv, "field 'doProblem_quesNum_tv'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.doProblem_WebView, "field 'myWebView'", WebView.class);
    target.doProblemChoice_cho_RView = Utils.findRequiredViewAsType(source, R.id.doProblemChoice_cho_RView, "field 'doProblemChoice_cho_RView'", RecyclerView.class);
    target.LidoProblem_parsing_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_LLayout, "field 'LidoProblem_parsing_LLayout'", LinearLayout.class);
    target.doProblem_bottom_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom_LLayout, "field 'doProblem_bottom_LLayout'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExaminationMultipleChoiceFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoading = null;
    target.doProblem_type_tv = null;
    target.doProblem_quesNum_tv = null;
    target.myWebView = null;
    target.doProblemChoice_cho_RView = null;
    target.LidoProblem_parsing_LLayout = null;
    target.doProblem_bottom_LLayout = null;
  }
}
