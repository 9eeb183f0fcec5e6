/*
 * Binds each comment-type tag's name and mirrors its selected flag onto the text view's selected
 * state.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CommonTagEntity;
import com.ruffian.library.widget.RTextView;

public class CourseCommonTagAdapter extends BaseQuickAdapter<CommonTagEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CourseCommonTagAdapter() {
        super(R.layout.item_course_common_tag);
    }


    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CommonTagEntity item) {
        helper.setText(R.id.courseCommonTagRTv, item.getCommentTypeName());

        RTextView rTextView = helper.getView(R.id.courseCommonTagRTv);
        rTextView.getHelper();
        // The selected state is set in both branches so that a recycled row drops the previous
        // item's highlight.
        if (item.isSelected()) {
            //选中状态下的背景色
            rTextView.setSelected(true);
        } else {
            // 未选择状态
            rTextView.setSelected(false);
        }

    }
}
