/*
 * Binds a class's course name, teacher name and a "begin-end" date range into each row.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ClassTeaInfoEntity;

public class ClassTeaInfoAdapter extends BaseQuickAdapter<ClassTeaInfoEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Starts with no data; items are supplied to the adapter later.
     */
    public ClassTeaInfoAdapter() {
        super(R.layout.item_class_tea_info);

        // Clicks on the details and attendance areas go to the child-click listener.
        addChildClickViewIds(R.id.classListDetailsItemLayout, R.id.classListDetailsAttendanceLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTeaInfoEntity item) {
        helper.setText(R.id.classListContentImg, item.getCOURSE_NAME());
        helper.setText(R.id.classListAttendTeaTv, item.getSNAME());
        helper.setText(R.id.classListAttendTimeTv, item.getBGN_DATE() + "-" + item.getEND_DATE());
    }
}
