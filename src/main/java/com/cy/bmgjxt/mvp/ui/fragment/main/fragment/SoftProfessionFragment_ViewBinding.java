/*
 * Binds five views of a SoftProfessionFragment to the fragment's fields when constructed, and
 * clears the same fields again in unbind. Lookups search the given source view, so it must be the
 * inflated layout that contains all five ids.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class SoftProfessionFragment_ViewBinding implements Unbinder {
    private SoftProfessionFragment target;

    @UiThread
    public SoftProfessionFragment_ViewBinding(SoftProfessionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent or the view has another type. The quoted
        // field name appears in that error.
        target.mFieldRView = Utils.findRequiredViewAsType(source, R.id.sortFieldRView, "field 'mFieldRView'", RecyclerView.class);
        target.mProfessionRView = Utils.findRequiredViewAsType(source, R.id.sortProfessionRView, "field 'mProfessionRView'", RecyclerView.class);
        target.mWorkTv = Utils.findRequiredViewAsType(source, R.id.sortWorkTv, "field 'mWorkTv'", TextView.class);
        target.mWorkRView = Utils.findRequiredViewAsType(source, R.id.sortWorkRView, "field 'mWorkRView'", RecyclerView.class);
        target.mCourseRView = Utils.findRequiredViewAsType(source, R.id.sortCourseRView, "field 'mCourseRView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftProfessionFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFieldRView = null;
        target.mProfessionRView = null;
        target.mWorkTv = null;
        target.mWorkRView = null;
        target.mCourseRView = null;
    }
}
