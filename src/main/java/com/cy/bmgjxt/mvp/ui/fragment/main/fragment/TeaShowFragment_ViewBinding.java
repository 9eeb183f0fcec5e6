/*
 * Binds a TeaShowFragment's loading layout, swipe-refresh layout and recycler view from the source
 * view. unbind releases them, so the fragment no longer holds its views.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class TeaShowFragment_ViewBinding implements Unbinder {
    private TeaShowFragment target;
    @UiThread
    public TeaShowFragment_ViewBinding(TeaShowFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes findRequiredViewAsType throw, naming the field
        // from the quoted string.
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.teaShowLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.teaShowSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.teaShowRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaShowFragment target = this.target;
        // unbind may run only once; after target is cleared, a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLoading = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
