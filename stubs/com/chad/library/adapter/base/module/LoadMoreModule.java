package com.chad.library.adapter.base.module;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not
 * served): marker an adapter implements to get a BaseLoadMoreModule from getLoadMoreModule().
 */
public interface LoadMoreModule {
}
