/*
 * Shows each Level as a tag whose text is the type name and whose selected state follows isCheck,
 * so any selector on the RTextView can draw a chosen tag differently. No clicks are handled here.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.ruffian.library.widget.RTextView;

import org.jetbrains.annotations.NotNull;

public class SortHorizontalTagAdapter extends BaseQuickAdapter<SearchLevelListEntity.Level, BaseViewHolder> implements LoadMoreModule {

    public SortHorizontalTagAdapter() {
        super(R.layout.item_sort_horizontal_tag);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchLevelListEntity.Level item) {

        RTextView textView = helper.getView(R.id.sortHorizontalTagRTv);
        textView.setText(item.getTypeName());
        // Both branches set the selected state explicitly, so a recycled tag does not keep an
        // earlier selection.
        if (item.isCheck()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }


}
