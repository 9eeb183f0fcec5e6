/*
 * Connects ExaminationSubjectivTopicFragment to its inflated layout. The constructor finds each
 * view by id under the given root, stores it in the fragment's fields, and attaches click handlers
 * to five buttons, all of which call the fragment's single viewOnClick. unbind reverses this by
 * nulling the view fields and removing those listeners. The binding holds the fragment in target
 * between the two calls, and unbind may run only once.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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

public class ExaminationSubjectivTopicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a sign that it already
   * ran.
   */
  private ExaminationSubjectivTopicFragment target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener. The false, true and
   * upload-image buttons have no fragment field and are reachable only through these references.
   */
  private View viewLookParsing;

  private View viewSubmit;

  private View viewFalse;

  private View viewTrue;

  private View viewUploadImg;

  /**
   * Must run on the main thread. Every lookup is required, so a missing id or a view of the wrong
   * type throws and leaves the fields assigned before it set.
   */
  @UiThread
  public ExaminationSubjectivTopicFragment_ViewBinding(final ExaminationSubjectivTopicFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the same found View can be cast into a field and kept for
    // unbinding.
    View view;
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.doProblem_type_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_type_tv, "field 'doProblem_type_tv'", TextView.class);
    target.doProblem_quesNum_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_quesNum_tv, "field 'doProblem_quesNum_tv'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.doProblem_WebView, "field 'myWebView'", WebView.class);
    target.doProblem_prompt = Utils.findRequiredViewAsType(source, R.id.doProblem_prompt, "field 'doProblem_prompt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.doProblem_tekePhoto_RView, "field 'recyclerView'", RecyclerView.class);
    // The description string only feeds the error message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.choKnowLadge_lookParsing_Btn, "field 'choKnowLadge_lookParsing_Btn' and method 'viewOnClick'");
    target.choKnowLadge_lookParsing_Btn = Utils.castView(view, R.id.choKnowLadge_lookParsing_Btn, "field 'choKnowLadge_lookParsing_Btn'", RTextView.class);
    viewLookParsing = view;
    // The debouncing base class swallows clicks that arrive in quick succession, so a double tap
    // calls viewOnClick once. The fragment must tell the five buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.LidoProblem_parsing_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_LLayout, "field 'LidoProblem_parsing_LLayout'", LinearLayout.class);
    target.doProblem_parsing_WebView = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_WebView, "field 'doProblem_parsing_WebView'", WebView.class);
    target.doProblem_smallVedio_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_smallVedio_LLayout, "field 'doProblem_smallVedio_LLayout'", LinearLayout.class);
    target.doProblem_knowladge_TGroup = Utils.findRequiredViewAsType(source, R.id.doProblem_knowladge_TGroup, "field 'doProblem_knowladge_TGroup'", TagGroup.class);
    target.doProblem_notShow_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_notShow_LLayout, "field 'doProblem_notShow_LLayout'", LinearLayout.class);
    target.doProblem_bottom_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom_LLayout, "field 'doProblem_bottom_LLayout'", LinearLayout.class);
    target.doProblem_bottom2_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom2_LLayout, "field 'doProblem_bottom2_LLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choKnowLadge_submit_Btn, "field 'choKnowLadge_submit_Btn' and method 'viewOnClick'");
    target.choKnowLadge_submit_Btn = Utils.castView(view, R.id.choKnowLadge_submit_Btn, "field 'choKnowLadge_submit_Btn'", RTextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.doProblem_bottom3_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom3_LLayout, "field 'doProblem_bottom3_LLayout'", LinearLayout.class);
    target.doProblem_inputCourse_et = Utils.findRequiredViewAsType(source, R.id.doProblem_inputCourse_et, "field 'doProblem_inputCourse_et'", EditText.class);
    target.doProblem_takePhotoAllNum_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_takePhotoAllNum_tv, "field 'doProblem_takePhotoAllNum_tv'", TextView.class);
    // These three buttons are bound for clicks only, so the lookup is untyped and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.choKnowLadge_false_Btn, "method 'viewOnClick'");
    viewFalse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choKnowLadge_true_Btn, "method 'viewOnClick'");
    viewTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choKnowLadge_uploadImg_Btn, "method 'viewOnClick'");
    viewUploadImg = view;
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
    ExaminationSubjectivTopicFragment target = this.target;
    // A second unbind fails here rather than acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding drops its hold on the fragment even if a later step
    // throws.
    this.target = null;

    // Nulling the fields lets the old views be garbage-collected while the fragment object itself
    // is still referenced.
    target.vLoading = null;
    target.doProblem_type_tv = null;
    target.doProblem_quesNum_tv = null;
    target.myWebView = null;
    target.doProblem_prompt = null;
    target.recyclerView = null;
    target.choKnowLadge_lookParsing_Btn = null;
    target.LidoProblem_parsing_LLayout = null;
    target.doProblem_parsing_WebView = null;
    target.doProblem_smallVedio_LLayout = null;
    target.doProblem_knowladge_TGroup = null;
    target.doProblem_notShow_LLayout = null;
    target.doProblem_bottom_LLayout = null;
    target.doProblem_bottom2_LLayout = null;
    target.choKnowLadge_submit_Btn = null;
    target.doProblem_bottom3_LLayout = null;
    target.doProblem_inputCourse_et = null;
    target.doProblem_takePhotoAllNum_tv = null;

    // Removing each listener breaks the anonymous listener's reference to the fragment, so a view
    // that outlives the binding no longer reaches it.
    viewLookParsing.setOnClickListener(null);
    viewLookParsing = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewFalse.setOnClickListener(null);
    viewFalse = null;
    viewTrue.setOnClickListener(null);
    viewTrue = null;
    viewUploadImg.setOnClickListener(null);
    viewUploadImg = null;
  }
}
