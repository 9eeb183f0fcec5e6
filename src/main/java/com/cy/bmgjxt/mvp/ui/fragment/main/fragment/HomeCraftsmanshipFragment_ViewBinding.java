/*
 * Butter Knife binding for HomeCraftsmanshipFragment: the constructor stores the refresh layout
 * and both RecyclerViews in the fragment's fields. It also attaches debouncing click listeners
 * that forward the two more links to onViewClick. unbind nulls those fields, detaches both
 * listeners, and throws if called a second time.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class HomeCraftsmanshipFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: null means unbind already ran.
     */
    private HomeCraftsmanshipFragment target;

    /**
     * The two more links have no fields in the fragment, so their views are kept here only to
     * detach the listeners in unbind.
     */
    private View moreView;
    private View courseMoreView;

    @UiThread
    public HomeCraftsmanshipFragment_ViewBinding(final HomeCraftsmanshipFragment target, View source) {
        this.target = target;

        target.mSRLayout = Utils.findRequiredViewAsType(source, R.id.homeCraftsmanSRLayout, "field 'mSRLayout'", SwipeRefreshLayout.class);
        target.mCraftsmanRView = Utils.findRequiredViewAsType(source, R.id.homeCraftsmanRView, "field 'mCraftsmanRView'", RecyclerView.class);
        target.mCourseRView = Utils.findRequiredViewAsType(source, R.id.homeCraftsmanCourseRView, "field 'mCourseRView'", RecyclerView.class);
        // The description text goes into Butter Knife's error if the layout lacks this ID; this
        // view is looked up only for its click.
        View view = Utils.findRequiredView(source, R.id.homeCraftsmanMoreLLayout, "method 'onViewClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The same local is reused for the second link; each listener is a separate instance
        // forwarding to the same method, which tells the links apart by view ID.
        view = Utils.findRequiredView(source, R.id.homeCourseMoreLLayout, "method 'onViewClick'");
        courseMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCraftsmanshipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSRLayout = null;
        target.mCraftsmanRView = null;
        target.mCourseRView = null;

        // Removing the listeners drops the anonymous classes' references to the fragment.
        moreView.setOnClickListener(null);
        moreView = null;
        courseMoreView.setOnClickListener(null);
        courseMoreView = null;
    }
}
