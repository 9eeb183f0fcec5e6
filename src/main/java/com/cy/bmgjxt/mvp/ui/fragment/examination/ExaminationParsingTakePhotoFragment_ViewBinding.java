/*
 * Connects the photo-analysis fragment to its inflated layout. The constructor looks up each view
 * by id, casts it to the field's type and assigns it to the fragment. It also attaches debounced
 * click listeners that route both knowledge buttons to viewOnClick. unbind reverses all of this
 * once: it nulls the fragment's fields and removes the two listeners, so the binding must be built
 * after inflation and unbound no more than once.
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

/**
 * Holds the fragment and both button views between construction and unbind, because unbind needs
 * them to clear fields and listeners.
 */
public class ExaminationParsingTakePhotoFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ExaminationParsingTakePhotoFragment target;
    /**
     * Both button views are kept so unbind can remove their click listeners.
     */
    private View falseBtnView;
    private View trueBtnView;

    /**
     * Each required lookup throws if the id is missing from the layout or the view has the wrong
     * type, so the layout must contain every id listed here.
     */
    @UiThread
    public ExaminationParsingTakePhotoFragment_ViewBinding(ExaminationParsingTakePhotoFragment target, View source) {
        this.target = target;

        target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.doProblem_type_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_type_tv, "field 'doProblem_type_tv'", TextView.class);
        target.doProblem_quesNum_tv = Utils.findRequiredViewAsType(source, R.id.doProblem_quesNum_tv, "field 'doProblem_quesNum_tv'", TextView.class);
        target.myWebView = Utils.findRequiredViewAsType(source, R.id.doProblem_WebView, "field 'myWebView'", WebView.class);
        target.doProblem_mineAns_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_mineAns_LLayout, "field 'doProblem_mineAns_LLayout'", LinearLayout.class);
        target.doProblem_tekePhoto_MyAns_Tv = Utils.findRequiredViewAsType(source, R.id.doProblem_tekePhoto_MyAns_Tv, "field 'doProblem_tekePhoto_MyAns_Tv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.doProblem_tekePhoto_RView, "field 'recyclerView'", RecyclerView.class);
        target.doProblem_teaAnsWebView = Utils.findRequiredViewAsType(source, R.id.doProblem_teaAnsWebView, "field 'doProblem_teaAnsWebView'", WebView.class);
        target.doProblem_parsing_WebView = Utils.findRequiredViewAsType(source, R.id.doProblem_parsing_WebView, "field 'doProblem_parsing_WebView'", WebView.class);
        target.doProblem_review_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_review_LLayout, "field 'doProblem_review_LLayout'", LinearLayout.class);
        // A plain lookup with no cast, because this field is typed as View.
        target.doProblem_review_View = Utils.findRequiredView(source, R.id.doProblem_review_View, "field 'doProblem_review_View'");
        target.doProblem_review_WebView = Utils.findRequiredViewAsType(source, R.id.doProblem_review_WebView, "field 'doProblem_review_WebView'", WebView.class);
        target.doProblem_smallVedio_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_smallVedio_LLayout, "field 'doProblem_smallVedio_LLayout'", LinearLayout.class);
        target.doProblem_knowladge_TGroup = Utils.findRequiredViewAsType(source, R.id.doProblem_knowladge_TGroup, "field 'doProblem_knowladge_TGroup'", TagGroup.class);
        target.doProblem_bottom_LLayout = Utils.findRequiredViewAsType(source, R.id.doProblem_bottom_LLayout, "field 'doProblem_bottom_LLayout'", LinearLayout.class);
        View view;
        // The false button is found once and used both as the fragment's field and as the click
        // source, so its error text names the field and the method.
        view = Utils.findRequiredView(source, R.id.choKnowLadge_false_Btn, "field 'choKnowLadge_false_Btn' and method 'viewOnClick'");
        target.choKnowLadge_false_Btn = Utils.castView(view, R.id.choKnowLadge_false_Btn, "field 'choKnowLadge_false_Btn'", RTextView.class);
        falseBtnView = view;
        // The debounced listener drops rapid repeated taps before they reach viewOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
        // The true button has no field in the fragment; only its click listener is attached.
        view = Utils.findRequiredView(source, R.id.choKnowLadge_true_Btn, "method 'viewOnClick'");
        trueBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
    }

    /**
     * Must be called at most once; a second call finds target already null and throws
     * IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        ExaminationParsingTakePhotoFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at the check instead of touching the
        // fragment again.
        this.target = null;
        target.vLoading = null;
        target.doProblem_type_tv = null;
        target.doProblem_quesNum_tv = null;
        target.myWebView = null;
        target.doProblem_mineAns_LLayout = null;
        target.doProblem_tekePhoto_MyAns_Tv = null;
        target.recyclerView = null;
        target.doProblem_teaAnsWebView = null;
        target.doProblem_parsing_WebView = null;
        target.doProblem_review_LLayout = null;
        target.doProblem_review_View = null;
        target.doProblem_review_WebView = null;
        target.doProblem_smallVedio_LLayout = null;
        target.doProblem_knowladge_TGroup = null;
        target.doProblem_bottom_LLayout = null;
        target.choKnowLadge_false_Btn = null;

        // Removing the listeners stops the button views from holding references back to the
        // fragment after unbinding.
        falseBtnView.setOnClickListener(null);
        falseBtnView = null;
        trueBtnView.setOnClickListener(null);
        trueBtnView = null;
    }
}
