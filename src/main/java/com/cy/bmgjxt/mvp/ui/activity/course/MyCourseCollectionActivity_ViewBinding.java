/*
 * Finds the three views the collection screen needs by id, stores them in the activity's fields
 * and clears them again on unbind. findRequiredViewAsType raises an error naming the field when a
 * view is missing or of the wrong type, so the layout must contain all three ids.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class MyCourseCollectionActivity_ViewBinding implements Unbinder {
    private MyCourseCollectionActivity target;

    @UiThread
    public MyCourseCollectionActivity_ViewBinding(MyCourseCollectionActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseCollectionActivity_ViewBinding(MyCourseCollectionActivity target, View source) {
        this.target = target;

        target.vLoading =
            Utils.findRequiredViewAsType(source, R.id.myCourseCollectionLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mSwipeRefreshLayout =
            Utils.findRequiredViewAsType(source, R.id.myCourseCollectionSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myCourseCollectionRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCourseCollectionActivity target = this.target;
        // A second unbind is rejected because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity must not use them after unbind.
        target.vLoading = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
