/*
 * Binds ExaminationSheetActivity's views and its button click, and clears them again. The
 * constructor finds the loading layout, recycler view and button under the given root and fails if
 * any is missing or of the wrong type. It also routes button clicks to viewOnClick. unbind nulls
 * these fields and detaches the listener, and it may run only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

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

public class ExaminationSheetActivity_ViewBinding implements Unbinder {
    private ExaminationSheetActivity target;

    private View clickView;

    @UiThread
    public ExaminationSheetActivity_ViewBinding(ExaminationSheetActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationSheetActivity_ViewBinding(ExaminationSheetActivity target, View view) {
        this.target = target;

        target.vLoading = Utils.findRequiredViewAsType(view,
                R.id.examinationSheetLoading, "field 'vLoading'", LoadingLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view,
                R.id.examinationSheetRView, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the button field and the click binding, so the error message
        // names both.
        view = Utils.findRequiredView(view, R.id.examinationSheetRtv,
                "field 'mExaminationSheetRtv' and method 'viewOnClick'");
        target.mExaminationSheetRtv = Utils.castView(view, R.id.examinationSheetRtv,
                "field 'mExaminationSheetRtv'", RTextView.class);
        // The button view is kept in clickView so unbind can remove the listener later.
        clickView = view;
        // DebouncingOnClickListener filters closely repeated clicks, so a fast double tap reaches
        // viewOnClick once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationSheetActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLoading = null;
        target.mRecyclerView = null;
        target.mExaminationSheetRtv = null;

        // Detaching the listener stops later clicks from calling into the activity after its
        // fields were cleared.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
