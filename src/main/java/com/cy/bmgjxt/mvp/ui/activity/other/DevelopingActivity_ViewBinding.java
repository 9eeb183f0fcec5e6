/*
 * Binds DevelopingActivity's mTitle to the developingTitle view and clears it again on unbind.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;

public class DevelopingActivity_ViewBinding implements Unbinder {
    private DevelopingActivity target;

    @UiThread
    public DevelopingActivity_ViewBinding(DevelopingActivity target) {
        // With only the activity given, the window's decor view is the root searched for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevelopingActivity_ViewBinding(DevelopingActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TextView, naming the field in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.developingTitle, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevelopingActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}
