/*
 * Binds each favourited course's cover image, name and paid price into a row, and routes taps on
 * its cancel button to the child-click listener.
 */
package com.cy.bmgjxt.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.ruffian.library.widget.RImageView;

/**
 * 课程收藏
 */
public class CourseCollectionAdapter extends BaseQuickAdapter<CourseListEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CourseCollectionAdapter() {
        super(R.layout.item_course_collection);

        addChildClickViewIds(R.id.itemCourseCollectionCancelRTv);

    }


    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CourseListEntity item) {
        RImageView courseListRImg = helper.getView(R.id.courseListRImg);
        // Glide loads the cover asynchronously into the recycled image view.
        Glide.with(getContext()).load(item.getTcPic()).into(courseListRImg);
        helper.setText(R.id.courseListNameTv, item.getTcName());
        // The price is prefixed with the yuan sign, so a pay price of "50" shows as "￥50".
        helper.setText(R.id.courseListPriceTv, "￥" + item.getPayPrice());
    }
}
