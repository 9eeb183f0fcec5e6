/*
 * Finds ClassInformActivity's swipe-refresh layout, loading layout and list by id under a root
 * view and stores them in its fields. unbind sets those fields back to null. The one-argument
 * constructor searches the window's decor view, so the layout must already be inflated. A missing
 * view, or one of the wrong type, throws an exception naming the field.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class ClassInformActivity_ViewBinding implements Unbinder
{
    private ClassInformActivity target;

    @UiThread
    public ClassInformActivity_ViewBinding(ClassInformActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassInformActivity_ViewBinding(ClassInformActivity target, View source)
    {
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.classInformSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.classInformLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classInformRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ClassInformActivity target = this.target;
        // Guards against a second unbind: target is cleared on the first call, so the next one
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.vLoading = null;
        target.mRecyclerView = null;
    }
}
