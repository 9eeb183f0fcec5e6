/*
 * Turns the Home list's load-more event into a news page request through the fragment's presenter.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.mvp.presenter.main.HomePresenter;

class HomeLoadMoreListener implements OnLoadMoreListener {
    final HomeFragment fragment;

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The flag is cleared before the request starts; page and pageSize are read from the
        // fragment and are not advanced here.
        fragment.isRefresh = false;
        fragment.getPresenter().newsList(fragment.page, fragment.pageSize);
    }
}
