/*
 * Binds a SearchNewActivity to its inflated views. The constructor looks up six required views by
 * resource id and writes them straight into the activity's fields. It also hooks the cancel text
 * view to the activity's onViewClick. unbind reverses all of this and can succeed only once per
 * binding.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;

public class SearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Lets unbind reach the activity; set to null by the first unbind, which is how a second call is
   * detected.
   */
  private SearchNewActivity target;

  /**
   * Kept only so unbind can detach its click listener, since the activity holds no field for this
   * view.
   */
  private View viewCancel;

  @UiThread
  public SearchNewActivity_ViewBinding(SearchNewActivity target) {
    // The activity overload searches the whole window hierarchy, starting at the decor view, for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewActivity_ViewBinding(final SearchNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", EditText.class);
    target.mHotWordLLayout = Utils.findRequiredViewAsType(source, R.id.searchNewHotWordLLayout, "field 'mHotWordLLayout'", LinearLayout.class);
    target.mTGroup = Utils.findRequiredViewAsType(source, R.id.searchNewTGroup, "field 'mTGroup'", TagGroup.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.searchSRLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    viewCancel = Utils.findRequiredView(source, R.id.newSearchCancelTv, "method 'onViewClick'");
    // The debouncing listener drops rapid repeat clicks before doClick forwards the tap to the
    // activity.
    viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewActivity target = this.target;
    // A second unbind fails here instead of silently touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mHotWordLLayout = null;
    target.mTGroup = null;
    target.vLoading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener stops the view holding the anonymous listener, which captures the
    // activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
