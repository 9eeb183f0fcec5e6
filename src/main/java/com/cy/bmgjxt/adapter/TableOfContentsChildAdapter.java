/*
 * Binds a table of contents entry by its type name and marks its text view selected when the
 * entity reports selection, so the selected styling comes from the view's state. The initial list
 * goes to the base adapter through the constructor.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsChildEntity;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class TableOfContentsChildAdapter extends BaseQuickAdapter<TableOfContentsChildEntity,
        BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public TableOfContentsChildAdapter(List<TableOfContentsChildEntity> list){
        super(R.layout.item_table_of_contents_child_list,list);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, TableOfContentsChildEntity item) {
        helper.setText(R.id.tableChildNameTv,item.getTypeName());
        RTextView tvTypeName = (RTextView) helper.getView(R.id.tableChildNameTv);
        // Both branches set the state so a recycled view never keeps the selection of another
        // entry.
        if(item.isSelect()) {
            tvTypeName.setSelected(true);
        }else{
            tvTypeName.setSelected(false);
        }
    }
}
