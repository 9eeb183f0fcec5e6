/*
 * Holds a HomeFragment together with its binding and forwards every click that survives Butter
 * Knife's debounce to the fragment's onViewClick handler.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchClickListener2 extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment fragment;

  HomeSearchClickListener2(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}
