/*
 * Binds MainActivity's tab bar and view pager to the views with those ids, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and each lookup throws
 * if the id is missing or the view has another type.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.CustomViewPager;
import com.cy.bmgjxt.mvp.ui.widget.jptabbar.JPTabBar;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Works once per binding: a second call finds activity already null and throws, and the
     * target's two view fields are nulled so they stop holding the views.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.mJPTabBar = null;
        target.mViewPager = null;
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.activity = target;
        target.mJPTabBar = Utils.findRequiredViewAsType(source, R.id.mainJPTabBar, "field 'mJPTabBar'", JPTabBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mViewPager'", CustomViewPager.class);
    }
}
