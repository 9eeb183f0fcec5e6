/*
 * Binds each exam in the list to a single text view holding its name; LoadMoreModule enables the
 * library's paged loading.
 */
package com.cy.bmgjxt.adapter.examination;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationListEntity;

public class ExaminationListAdapter extends BaseQuickAdapter<ExaminationListEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {


    public ExaminationListAdapter() {
        super(R.layout.item_examination_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationListEntity item) {
       helper.setText(R.id.examinationListItemTv,item.getEXAM_NAME());
    }
}
