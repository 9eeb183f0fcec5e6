/*
 * Debouncing click listener that keeps a HomeFragment and its HomeFragment_ViewBinding, and passes
 * each click Butter Knife lets through to the fragment's onViewClick.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment fragment;

  HomeSearchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}
