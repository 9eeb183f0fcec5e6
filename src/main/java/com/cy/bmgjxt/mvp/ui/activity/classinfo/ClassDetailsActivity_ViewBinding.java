/*
 * Attaches ClassDetailsActivity's view fields to the views found under a root view, and routes
 * clicks on three row layouts to the activity's viewOnClick method. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set when it runs. Each lookup throws an exception naming the field or method if the
 * id is missing or the view has the wrong type. unbind may run only once.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.badgetextview.MaterialBadgeTextView;

public class ClassDetailsActivity_ViewBinding implements Unbinder
{
    /**
     * Kept only so unbind can clear the activity's fields. It is set to null there, which is how a
     * second unbind is detected.
     */
    private ClassDetailsActivity target;

    /**
     * The clickable rows are held so unbind can remove their listeners.
     */
    private View numLayout;

    private View noticeLayout;

    private View fileLayout;

    @UiThread
    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source)
    {
        this.target = target;

        // Reused for each clickable row in turn. The row is also stored in its own field for
        // unbind.
        View view;
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.classDetailsLoadingLayout, "field 'vLoading'", LoadingLayout.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.classDetailsImg, "field 'mImg'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.classDetailsTitleTv, "field 'mTitleTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.classDetailsNameTv, "field 'mNameTv'", TextView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.classDetailsNumTv, "field 'mNumTv'", TextView.class);
        target.mAttendanceTv = Utils.findRequiredViewAsType(source, R.id.classDetailsAttendanceTv, "field 'mAttendanceTv'", TextView.class);
        target.mNoticeNumMbtv = Utils.findRequiredViewAsType(source, R.id.classDetailsNoticeNumMbtv, "field 'mNoticeNumMbtv'", MaterialBadgeTextView.class);
        target.mFileNumMbtv = Utils.findRequiredViewAsType(source, R.id.classDetailsFileNumMbtv, "field 'mFileNumMbtv'", MaterialBadgeTextView.class);

        view = Utils.findRequiredView(source, R.id.classDetailsNumRLayout, "method 'viewOnClick'");
        numLayout = view;
        // The debouncing listener ignores repeat clicks that come before the main thread posts its
        // next frame. All three rows call the same viewOnClick, which must tell them apart by the
        // id of v.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.classDetailsNoticeRLayout, "method 'viewOnClick'");
        noticeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.classDetailsFileRLayout, "method 'viewOnClick'");
        fileLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewOnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ClassDetailsActivity target = this.target;
        // A second call fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLoading = null;
        target.mImg = null;
        target.mTitleTv = null;
        target.mNameTv = null;
        target.mNumTv = null;
        target.mAttendanceTv = null;
        target.mNoticeNumMbtv = null;
        target.mFileNumMbtv = null;

        // Removing the listeners drops the anonymous listeners, which still hold a reference to
        // the activity.
        numLayout.setOnClickListener(null);
        numLayout = null;

        noticeLayout.setOnClickListener(null);
        noticeLayout = null;

        fileLayout.setOnClickListener(null);
        fileLayout = null;
    }
}
