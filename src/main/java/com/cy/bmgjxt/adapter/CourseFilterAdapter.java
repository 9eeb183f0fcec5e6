/*
 * Supplies rows built from the item_course_filter layout for CommonTagEntity items; convert copies
 * no item data into them.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CommonTagEntity;

public class CourseFilterAdapter extends BaseQuickAdapter<CommonTagEntity,
        BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * The layout is inflated for each row with no child-click ids registered.
     */
    public CourseFilterAdapter() {
        super(R.layout.item_course_filter);

    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CommonTagEntity item) {

    }
}
