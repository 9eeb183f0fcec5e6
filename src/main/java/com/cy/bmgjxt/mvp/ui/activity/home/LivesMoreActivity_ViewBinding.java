/*
 * Binds the three views of LivesMoreActivity to its fields by id, and clears them again on unbind.
 * The one-argument constructor searches under the window's decor view, so the activity's content
 * view must already be set. A missing view, or one of the wrong type, makes findRequiredViewAsType
 * throw an exception that names the field.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class LivesMoreActivity_ViewBinding implements Unbinder {
    private LivesMoreActivity target;
    
    @UiThread
    public LivesMoreActivity_ViewBinding(LivesMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public LivesMoreActivity_ViewBinding(LivesMoreActivity target, View source) {
        this.target = target;
        
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.livesMoreLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.livesMoreSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.livesMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        LivesMoreActivity target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.vLoading = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
