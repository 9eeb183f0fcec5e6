/*
 * Writes each Level's type name into the single text view of an item_sort_work_type row, with no
 * selection or click handling.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;

import org.jetbrains.annotations.NotNull;

public class SortWorkTypeAdapter extends BaseQuickAdapter<SearchLevelListEntity.Level, BaseViewHolder> implements LoadMoreModule {


    public SortWorkTypeAdapter() {
        super(R.layout.item_sort_work_type);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchLevelListEntity.Level item) {

        // Only the text changes per bind; the layout supplies all other styling.
        helper.setText(R.id.sortWorkTypeRTv, item.getTypeName());

    }

}
