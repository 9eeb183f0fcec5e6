/*
 * Butter Knife debouncing listener bound to a HomeFragment and its view binding; each accepted
 * click is handed straight to the fragment's onViewClick.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchClickListener3 extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment fragment;

  HomeSearchClickListener3(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}
