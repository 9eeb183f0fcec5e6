/*
 * Binds NewsListActivity's loading layout, swipe-refresh layout and RecyclerView by id, and clears
 * them again. The one-argument constructor searches the window's decor view, so the content layout
 * must already be set. Each lookup throws if its id is missing or has another type, and names the
 * field in the message. unbind clears the activity reference and then the three fields, and a
 * second call throws IllegalStateException.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class NewsListActivity_ViewBinding implements Unbinder {
    private NewsListActivity activity;

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity activity, View source) {
        this.activity = activity;
        // The activity's setState and its retry listener use this view. The other two are used by
        // initRecyclerView and handleResult, so all three must be bound before initData.
        activity.vLoading = Utils.findRequiredViewAsType(source, R.id.newsLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newsSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListActivity activity = this.activity;
        // A null reference means unbind already ran. Failing here stops the fields from being
        // cleared twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.vLoading = null;
        activity.mSwipeRefreshLayout = null;
        activity.mRecyclerView = null;
    }
}
