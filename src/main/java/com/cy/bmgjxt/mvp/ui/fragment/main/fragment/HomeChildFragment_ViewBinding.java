/*
 * Butter Knife binding for HomeChildFragment: the constructor looks up the four annotated views in
 * the inflated layout and stores them into the fragment's fields. It also routes clicks on the
 * more row to onViewClick, and unbind clears all of it again.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class HomeChildFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private HomeChildFragment target;

    /**
     * Kept here so unbind can still detach the click listener after the fragment's field is
     * nulled.
     */
    private View moreView;

    @UiThread
    public HomeChildFragment_ViewBinding(final HomeChildFragment target, View source) {
        this.target = target;

        target.mRView = Utils.findRequiredViewAsType(source, R.id.homeChildRView, "field 'mRView'", RecyclerView.class);
        // One lookup serves both as the mMoreLLayout field and as the click target; the
        // description string goes into the error if the layout lacks this ID.
        View view = Utils.findRequiredView(source, R.id.homeChildMoreLLayout, "field 'mMoreLLayout' and method 'onViewClick'");
        target.mMoreLLayout = Utils.castView(view, R.id.homeChildMoreLLayout, "field 'mMoreLLayout'", LinearLayout.class);
        moreView = view;
        // Butter Knife's debouncing listener ignores rapid repeat clicks, on top of the 1000 ms
        // check in onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.homeChildMoreTv, "field 'mMoreTv'", TextView.class);
        target.mMoreImg = Utils.findRequiredViewAsType(source, R.id.homeChildMoreImg, "field 'mMoreImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRView = null;
        target.mMoreLLayout = null;
        target.mMoreTv = null;
        target.mMoreImg = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
