/*
 * Binds a StudyCenterFragment's layout. The constructor stores the tab layout and view pager into
 * the fragment's fields, and sends clicks on the table of contents icon and the search area to the
 * same onViewClick, which tells them apart by view id. Both clicked views are kept so unbind() can
 * detach their listeners.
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

public class StudyCenterFragment_ViewBinding implements Unbinder {

  private StudyCenterFragment target;

  private android.view.View tableOfContentsView;

  private android.view.View searchView;

  @UiThread
  public StudyCenterFragment_ViewBinding(final StudyCenterFragment target, View source) {
    this.target = target;

    android.view.View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.studyCenterTLayout, "field 'mTabLayout'", TabLayout.class);
    target.miewPager = Utils.findRequiredViewAsType(source, R.id.studyCenterVPager, "field 'miewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.studyCenterTableOfContentsMenuImg, "method 'onViewClick'");
    tableOfContentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Each view gets its own debouncing listener, and each lookup throws at bind time if its id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.studyCenterSearchRLLayout, "method 'onViewClick'");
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
    StudyCenterFragment target = this.target;
    // Clearing target first makes any second unbind() throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.miewPager = null;

    tableOfContentsView.setOnClickListener(null);
    tableOfContentsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
