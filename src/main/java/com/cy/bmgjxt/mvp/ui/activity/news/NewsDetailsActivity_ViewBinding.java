/*
 * Binds NewsDetailsActivity's three TextViews by id and releases them again. The one-argument
 * constructor searches the window's decor view, so it needs the layout to be set already.
 * findRequiredViewAsType throws if an id is missing or has another view type, and names the field
 * in its message. unbind drops its activity reference before clearing the fields, so a second call
 * throws IllegalStateException.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity activity;

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity activity) {
        // Delegates with the decor view as the search root, which covers the whole window content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity activity, View source) {
        this.activity = activity;
        activity.mTitleTv = Utils.findRequiredViewAsType(source, R.id.newsDetailsTitleTv, "field 'mTitleTv'", TextView.class);
        activity.mTimeTv = Utils.findRequiredViewAsType(source, R.id.newsDetailsTimeTv, "field 'mTimeTv'", TextView.class);
        activity.mContentTv = Utils.findRequiredViewAsType(source, R.id.newsDetailsContentTv, "field 'mContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the null check above also catches a repeated unbind.
        this.activity = null;
        activity.mTitleTv = null;
        activity.mTimeTv = null;
        activity.mContentTv = null;
    }
}
