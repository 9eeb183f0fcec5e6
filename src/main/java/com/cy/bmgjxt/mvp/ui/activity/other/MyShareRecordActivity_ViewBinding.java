/*
 * Binds MyShareRecordActivity's tab layout and pager fields to their views and clears both on
 * unbind.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.google.android.material.tabs.TabLayout;

public class MyShareRecordActivity_ViewBinding implements Unbinder {
    private MyShareRecordActivity target;

    @UiThread
    public MyShareRecordActivity_ViewBinding(MyShareRecordActivity target) {
        // With only the activity given, the window's decor view is the root searched for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShareRecordActivity_ViewBinding(MyShareRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or of another type, naming the field in the
        // message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.myShareTLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.myShareVPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShareRecordActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
