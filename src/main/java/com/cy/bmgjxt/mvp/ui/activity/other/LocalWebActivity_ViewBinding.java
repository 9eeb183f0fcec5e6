/*
 * Binds LocalWebActivity's toolbar, title text and web container fields to their views, and on
 * unbind clears all three.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class LocalWebActivity_ViewBinding implements Unbinder {
    private LocalWebActivity target;

    @UiThread
    public LocalWebActivity_ViewBinding(LocalWebActivity target) {
        // With only the activity given, the window's decor view is the root searched for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocalWebActivity_ViewBinding(LocalWebActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or of another type, naming the field in the
        // message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_titles, "field 'mTitle'", TextView.class);
        target.localWebLLayout = Utils.findRequiredViewAsType(source, R.id.localWebLLayout, "field 'localWebLLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalWebActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mToolbar = null;
        target.mTitle = null;
        target.localWebLLayout = null;
    }
}
