/*
 * Fills each child row of an offline course with three plain text fields: the course name, the
 * sname value and the course date. It holds no state and handles no clicks.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;

import org.jetbrains.annotations.NotNull;

public class OfflineCourseChildAdapter extends BaseQuickAdapter<CoursePlanEntity.OfflineCourse.OfflineCourseChild, BaseViewHolder> implements LoadMoreModule {


    public OfflineCourseChildAdapter() {
        super(R.layout.item_course_plan_body_out_line);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoursePlanEntity.OfflineCourse.OfflineCourseChild item) {

        // All three fields are written on every bind, so a recycled row never keeps text from an
        // earlier entry.
        helper.setText(R.id.coursePlanBodyNameTv, item.getCourseName());
        helper.setText(R.id.coursePlanBodyTeaTv, item.getSname());
        helper.setText(R.id.coursePlanBodyTimeTv, item.getCourseDate());

    }

}
