/*
 * Connects each view field of the question fragment to its view in the inflated layout, and clears
 * those fields again on unbind. The lookups fail with the quoted field name if an id is missing or
 * its view has the wrong type.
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

public class ExaminationMultipleTrueOrFalseFragment_ViewBinding implements Unbinder {
  private ExaminationMultipleTrueOrFalseFragment target;

  @UiThread
  public ExaminationMultipleTrueOrFalseFragment_ViewBinding(
      ExaminationMultipleTrueOrFalseFragment target, View source) {
    this.target = target;

    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.doProblem_type_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_type_tv, "field 'doProblem_type_tv'", TextView.class);
    target.doProblem_quesNum_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_quesNum_tv, "field 'doProblem_quesNum_tv'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.doProblem_WebView, "field 'myWebView'", WebView.class);
    target.doProblemTrueOrFalse_cho_RView = Utils.findRequiredViewAsType(source, R.id.doProblemChoice_cho_RView, "field 'doProblemTrueOrFalse_cho_RView'", RecyclerView.class);
    target.LidoProblem_parsing_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_LLayout, "field 'LidoProblem_parsing_LLayout'", LinearLayout.class);
    target.doProblem_bottom_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom_LLayout, "field 'doProblem_bottom_LLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationMultipleTrueOrFalseFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the views.
    target.vLoading = null;
    target.doProblem_type_tv = null;
    target.doProblem_quesNum_tv = null;
    target.myWebView = null;
    target.doProblemTrueOrFalse_cho_RView = null;
    target.LidoProblem_parsing_LLayout = null;
    target.doProblem_bottom_LLayout = null;
  }
}
