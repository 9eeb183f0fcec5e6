/*
 * Butter Knife binding for HomeFragment. The constructor finds the tab layout and pager by id and
 * stores them in the fragment. It then gives the search layout a debouncing click listener that
 * forwards clicks to onViewClick. unbind clears the fields, removes that listener, and throws if
 * called twice.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewSource;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mTLayout = Utils.findRequiredViewAsType(source, R.id.homeTLayout, "field 'mTLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'mViewPager'", ViewPager.class);
    // Kept in a field so unbind can remove the click listener later.
    viewSource = Utils.findRequiredView(source, R.id.homeSearchRLLayout, "method 'onViewClick'");
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
