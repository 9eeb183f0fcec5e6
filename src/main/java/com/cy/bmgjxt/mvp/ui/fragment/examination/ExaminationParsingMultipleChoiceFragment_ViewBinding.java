/*
 * Connects the fragment's bound view fields and click handler to the inflated layout. The
 * constructor finds each required view by id, casts it and assigns it to the matching field; a
 * missing id or wrong view type throws with the quoted field name. The two knowledge buttons get
 * debounced listeners that forward to viewOnClick. unbind reverses all of this and may run only
 * once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.ruffian.library.widget.RTextView;

public class ExaminationParsingMultipleChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private ExaminationParsingMultipleChoiceFragment target;

  /**
   * Kept separately so unbind can detach the listener even after the fragment field has been
   * nulled.
   */
  private View falseBtnView;

  /**
   * The true button has no fragment field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View trueBtnView;

  @UiThread
  public ExaminationParsingMultipleChoiceFragment_ViewBinding(final ExaminationParsingMultipleChoiceFragment target,
      View source) {
    this.target = target;

    View view;
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.doProblem_type_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_type_tv, "field 'doProblem_type_tv'", TextView.class);
    target.doProblem_quesNum_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_quesNum_tv, "field 'doProblem_quesNum_tv'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.doProblem_WebView, "field 'myWebView'", WebView.class);
    target.doProblemChoice_cho_RView = Utils.findRequiredViewAsType(source, R.id.doProblemChoice_cho_RView, "field 'doProblemChoice_cho_RView'", RecyclerView.class);
    target.LidoProblem_parsing_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_LLayout, "field 'LidoProblem_parsing_LLayout'", LinearLayout.class);
    target.doProblem_myAns_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_myAns_tv, "field 'doProblem_myAns_tv'", TextView.class);
    target.doProblem_trueAns_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_trueAns_tv, "field 'doProblem_trueAns_tv'", TextView.class);
    target.doProblem_parsing_Tv = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_Tv, "field 'doProblem_parsing_Tv'", TextView.class);
    target.doProblem_parsing_WebView = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_WebView, "field 'doProblem_parsing_WebView'", WebView.class);
    target.doProblem_knowladge_TGroup = Utils.findRequiredViewAsType(source, R.id.doProblem_knowladge_TGroup, "field 'doProblem_knowladge_TGroup'", TagGroup.class);
    // The false button is both a bound field and a click source, so it is found once as a plain
    // View and then cast to RTextView.
    view = Utils.findRequiredView(source, R.id.choKnowLadge_false_Btn, "field 'choKnowLadge_false_Btn' and method 'viewOnClick'");
    target.choKnowLadge_false_Btn = Utils.castView(view, R.id.choKnowLadge_false_Btn, "field 'choKnowLadge_false_Btn'", RTextView.class);
    falseBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.doProblem_bottom_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom_LLayout, "field 'doProblem_bottom_LLayout'", LinearLayout.class);
    // Only a click listener is attached here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.choKnowLadge_true_Btn, "method 'viewOnClick'");
    trueBtnView = view;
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
    ExaminationParsingMultipleChoiceFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment holding views after its layout is gone; any use of
    // them afterwards meets null.
    target.vLoading = null;
    target.doProblem_type_tv = null;
    target.doProblem_quesNum_tv = null;
    target.myWebView = null;
    target.doProblemChoice_cho_RView = null;
    target.LidoProblem_parsing_LLayout = null;
    target.doProblem_myAns_tv = null;
    target.doProblem_trueAns_tv = null;
    target.doProblem_parsing_Tv = null;
    target.doProblem_parsing_WebView = null;
    target.doProblem_knowladge_TGroup = null;
    target.choKnowLadge_false_Btn = null;
    target.doProblem_bottom_LLayout = null;

    // Listeners are removed so the views no longer reach the fragment through viewOnClick.
    falseBtnView.setOnClickListener(null);
    falseBtnView = null;
    trueBtnView.setOnClickListener(null);
    trueBtnView = null;
  }
}
