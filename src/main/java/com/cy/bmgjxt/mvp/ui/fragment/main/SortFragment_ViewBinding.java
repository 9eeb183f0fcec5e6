/*
 * Binds a SortFragment's layout. The constructor looks up the tab layout and view pager by id,
 * stores them in the fragment, and sends clicks on the search area to onViewClick through a
 * debouncing listener. unbind() reverses this and can succeed only once, because the first call
 * clears target.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.google.android.material.tabs.TabLayout;

public class SortFragment_ViewBinding implements Unbinder {

  private SortFragment target;

  private View searchView;

  @UiThread
  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sortTLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager= Utils.findRequiredViewAsType(source, R.id.sortVPager, "field 'mViewPager'", ViewPager.class);
    // findRequiredView throws if the id is absent from source, so a layout without the search area
    // fails at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.homeSortSearchRLLayout, "method 'onViewClick'");
    searchView = view;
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
    SortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
