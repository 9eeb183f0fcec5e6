package com.chad.library.adapter.base.listener;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not
 * served): asked for the next page when the list's end is reached.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
