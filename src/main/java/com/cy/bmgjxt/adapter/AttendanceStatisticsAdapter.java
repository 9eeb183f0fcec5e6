/*
 * Binds one row per course attendance summary. Each row shows the course name and a total-count
 * line whose wording depends on whether every lesson has been learned. It also shows the sign-in,
 * late and no-sign counts exactly as given.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.AttendanceStatisticsEntity;

public class AttendanceStatisticsAdapter extends BaseQuickAdapter<AttendanceStatisticsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public AttendanceStatisticsAdapter() {
        super(R.layout.item_attendance_statistics);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, AttendanceStatisticsEntity item) {
        helper.setText(R.id.attendanceTitleTv,item.getTcName());
        TextView numTv=helper.getView(R.id.attendanceNumTv);
        // The two counts are compared as strings, so "10" against "10" takes this branch and "10"
        // against "8" shows the learned count. Any difference in the text, even in formatting,
        // counts as unequal.
        if (TextUtils.equals(item.getTotalCourse(),item.getLearnCourse())){
            numTv.setText(String.format(getContext().getResources().getString(R.string.attendance_statistics_01),item.getTotalCourse()));
            // Both learned-count fields are blanked because rows are recycled and may still hold
            // text from a row that was not complete.
            helper.setText(R.id.attendanceAlNumTv,"");
            helper.setText(R.id.attendanceAlTipTv,"");
        }else {
            numTv.setText(String.format(getContext().getResources().getString(R.string.attendance_statistics_02),item.getTotalCourse()));
            helper.setText(R.id.attendanceAlNumTv,item.getLearnCourse());
            helper.setText(R.id.attendanceAlTipTv,getContext().getResources().getString(R.string.attendance_statistics_07));
        }
        helper.setText(R.id.attendanceSignTv,item.getSignCount());
        helper.setText(R.id.attendanceLateTv,item.getLateCount());
        helper.setText(R.id.attendanceNoSignTv,item.getNoSignCount());

    }
}
