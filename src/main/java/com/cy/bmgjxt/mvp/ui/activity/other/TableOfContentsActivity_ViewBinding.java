/*
 * Binds TableOfContentsActivity to its views. The constructor assigns the loading layout, refresh
 * layout, list, count label and submit button into the activity's fields. The submit button also
 * gets a debounced click listener that calls onViewClick. unbind nulls all five fields, detaches
 * that listener, and throws if the binding was already cleared.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

public class TableOfContentsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a second unbind as an error.
   */
  private TableOfContentsActivity target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View viewSubmit;

  @UiThread
  public TableOfContentsActivity_ViewBinding(TableOfContentsActivity target) {
    // Searches the activity window's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableOfContentsActivity_ViewBinding(final TableOfContentsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.tableLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tableSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tableRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mChoNumTv = Utils.findRequiredViewAsType(source, R.id.tableChoNumTv, "field 'mChoNumTv'", TextView.class);
    // The submit view is fetched once, then cast to RTextView for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tableSubmitRTv, "field 'mSubmitRTv' and method 'onViewClick'");
    target.mSubmitRTv = Utils.castView(view, R.id.tableSubmitRTv, "field 'mSubmitRTv'", RTextView.class);
    viewSubmit = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks sends at most one submit through
    // onViewClick.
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
    TableOfContentsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mChoNumTv = null;
    target.mSubmitRTv = null;

    // Detaches the listener so the button no longer references the activity through the anonymous
    // class.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
