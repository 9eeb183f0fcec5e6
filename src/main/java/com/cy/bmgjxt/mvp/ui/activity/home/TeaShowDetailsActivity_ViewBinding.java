/*
 * Binds the seven view fields of TeaShowDetailsActivity by id and routes clicks on the
 * more-courses row to onViewClick, then undoes both on unbind. findRequiredViewAsType and
 * findRequiredView throw when a view is missing or of the wrong type, so the layout must contain
 * every id listed here. The click goes through a DebouncingOnClickListener, which sits in front of
 * the activity's own fast-click check.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RImageView;

public class TeaShowDetailsActivity_ViewBinding implements Unbinder {
    private TeaShowDetailsActivity target;
    
    /**
     * The row view is kept so that unbind can detach the click listener from the same view.
     */
    private View courseMoreView;
    
    @UiThread
    public TeaShowDetailsActivity_ViewBinding(TeaShowDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public TeaShowDetailsActivity_ViewBinding(TeaShowDetailsActivity target, View source) {
        this.target = target;
        
        target.mRIView = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsRIView, "field 'mRIView'", RImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsNameTv, "field 'mNameTv'", TextView.class);
        target.mProfessionTv = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsProfessionTv, "field 'mProfessionTv'", TextView.class);
        target.mMainTv = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsMainTv, "field 'mMainTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsDescTv, "field 'mDescTv'", TextView.class);
        target.mCourseLLayout = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsCourseLLayout, "field 'mCourseLLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.teaShowDetailsCourseRView, "field 'mRecyclerView'", RecyclerView.class);
        
        courseMoreView = Utils.findRequiredView(source, R.id.teaShowDetailsCourseMoreLLayout, "method 'onViewClick'");
        courseMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        TeaShowDetailsActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mRIView = null;
        target.mNameTv = null;
        target.mProfessionTv = null;
        target.mMainTv = null;
        target.mDescTv = null;
        target.mCourseLLayout = null;
        target.mRecyclerView = null;
        
        // The anonymous listener holds the activity, so removing it drops the view's reference to
        // both this binding and the activity.
        courseMoreView.setOnClickListener(null);
        courseMoreView = null;
    }
}
