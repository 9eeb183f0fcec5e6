/*
 * Binds each CourseListEntity to an item_sort_course_list row. It loads the entity's picture
 * through Glide into the RImageView, showing ic_error_course when the load fails, and writes the
 * course name in black. Implementing LoadMoreModule lets the BaseQuickAdapter base class attach
 * paged loading.
 */
package com.cy.bmgjxt.adapter;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.ruffian.library.widget.RImageView;

import org.jetbrains.annotations.NotNull;

public class CourseListAdapter2 extends BaseQuickAdapter<CourseListEntity, BaseViewHolder> implements LoadMoreModule {

    public CourseListAdapter2() {
        super(R.layout.item_sort_course_list);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseListEntity item) {


        // The view is looked up by id on each bind because the holder may be reused for another
        // course.
        RImageView imageView = helper.getView(R.id.courseListRImg);
        Glide.with(getContext()).load(item.getTcPic())
                // 错误占位符，如果在加载过程中发生错误显示的图片
                .error(R.mipmap.ic_error_course)
                .into(imageView);

        helper.setText(R.id.courseListNameTv, item.getTcName());
        helper.setTextColor(R.id.courseListNameTv, ContextCompat.getColor(getContext(), R.color.black));
    }

}
