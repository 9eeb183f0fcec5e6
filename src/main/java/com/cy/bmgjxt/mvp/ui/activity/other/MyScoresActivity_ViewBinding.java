/*
 * Binds MyScoresActivity's total text, loading layout, refresh layout and list fields to their
 * views, and on unbind clears all four.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class MyScoresActivity_ViewBinding implements Unbinder {
    private MyScoresActivity target;

    @UiThread
    public MyScoresActivity_ViewBinding(MyScoresActivity target) {
        // With only the activity given, the window's decor view is the root searched for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyScoresActivity_ViewBinding(MyScoresActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or of another type, naming the field in the
        // message.
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.myScoresNumTv, "field 'mNumTv'", TextView.class);
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.myScoresLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myScoresSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myScoresRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyScoresActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mNumTv = null;
        target.vLoading = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
