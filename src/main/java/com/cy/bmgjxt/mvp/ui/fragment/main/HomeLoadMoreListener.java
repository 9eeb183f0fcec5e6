package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.chad.library.adapter.base.l.k;
import com.cy.bmgjxt.mvp.presenter.main.HomePresenter;

class HomeLoadMoreListener implements k {
    final HomeFragment fragment;

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void h() {
        // Clears isRefresh before requesting the page at fragment.page with fragment.pageSize.
        fragment.isRefresh = false;
        ((HomePresenter) fragment.mPresenter).newsList(fragment.page, fragment.pageSize);
    }
}
