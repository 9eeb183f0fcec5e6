/*
 * Binds selectable interest tags showing the type name. The view's selected state mirrors the
 * entity's isCheck flag, so any state-dependent styling shows the choice.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.ruffian.library.widget.RTextView;

public class InterestTagAdapter extends BaseQuickAdapter<TableOfContentsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public InterestTagAdapter() {
        super(R.layout.item_home_cho_interest);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, TableOfContentsEntity item) {
        RTextView RTextView=helper.getView(R.id.homeHorizontalTagRTv);
        RTextView.setText(item.getTypeName());
        // Both branches are needed because views are recycled; to toggle a tag, the host changes
        // isCheck and rebinds.
        if (item.isCheck()){
            RTextView.setSelected(true);
        }else {
            RTextView.setSelected(false);
        }
    }
}
