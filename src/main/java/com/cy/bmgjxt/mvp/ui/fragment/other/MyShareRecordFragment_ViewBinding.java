/*
 * Binds MyShareRecordFragment's loading layout, swipe refresh layout and RecyclerView from an
 * inflated view, and clears them again on unbind. The constructor looks up each view by id and
 * casts it to the field's type. unbind can succeed only once, because it drops its reference to
 * the fragment.
 */
package com.cy.bmgjxt.mvp.ui.fragment.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class MyShareRecordFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set to null by unbind, which marks the binding as cleared.
     */
    private MyShareRecordFragment target;

    @UiThread
    public MyShareRecordFragment_ViewBinding(MyShareRecordFragment target, View source) {
        this.target = target;

        // These required lookups throw if the id is missing from the view or the view has a
        // different type, so the layout must contain all three.
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.myShareRecordLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myShareRecordSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myShareRecordRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShareRecordFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the views.
        target.vLoading = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
