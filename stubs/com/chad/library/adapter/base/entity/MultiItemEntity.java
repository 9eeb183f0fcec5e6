package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not
 * served): an item of a BaseMultiItemQuickAdapter, whose type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
