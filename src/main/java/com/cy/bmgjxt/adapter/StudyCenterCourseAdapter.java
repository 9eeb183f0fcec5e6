/*
 * Binds a course in the study center list and picks one of three layouts from its speed value. An
 * empty value or 0 shows the end layout with the study_center_07 text, and 100 shows it with
 * study_center_08. Any other value shows the progress bar layout with that percentage. The time
 * image is hidden in every case.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterListEntity;
import com.ruffian.library.widget.RImageView;

public class StudyCenterCourseAdapter extends BaseQuickAdapter <StudyCenterListEntity.Lists.ListItem, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public StudyCenterCourseAdapter(){
        super(R.layout.item_study_center_course_list);
    }


    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, StudyCenterListEntity.Lists.ListItem item) {
        RImageView rImageView = (RImageView) helper.getView(R.id.studyCenterCourseRImg);
        Glide.with(getContext()).load(item.getTcPic()).error(R.mipmap.ic_error_course).into(rImageView);
        //课程名称
        helper.setText(R.id.studyCenterCourseNameTv,item.getTcName());
        //课程时间
        helper.setText(R.id.studyCenterCoursePercentageTv,item.getProjectBgnDate());
        //进度条
        ProgressBar pBar = (ProgressBar) helper.getView(R.id.studyCenterCoursePBar);
          // An empty speed value is handled before parsing and gives the same state as 0.
          if (TextUtils.isEmpty(item.getSpeedValue())) {
                helper.setGone(R.id.studyCenterChildTimeImg, true);
                helper.setGone(R.id.studyCenterCoursePBarLLayout, true);
                helper.setVisible(R.id.studyCenterCourseLLayout, true);
                helper.setText(R.id.studyCenterCourseEndTv,getContext().getResources().getString(R.string.study_center_07));
            }else {
            // Integer.parseInt throws NumberFormatException on a value that isn't a plain integer,
            // such as "45.5".
            switch (Integer.parseInt(item.getSpeedValue())) {
                case 0:
                    helper.setGone(R.id.studyCenterChildTimeImg, true);
                    helper.setGone(R.id.studyCenterCoursePBarLLayout, true);
                    helper.setVisible(R.id.studyCenterCourseLLayout, true);
                    helper.setText(R.id.studyCenterCourseEndTv,getContext().getResources().getString(R.string.study_center_07));
                    break;
                case 100:
                    helper.setGone(R.id.studyCenterChildTimeImg, true);
                    helper.setGone(R.id.studyCenterCoursePBarLLayout, true);
                    helper.setVisible(R.id.studyCenterCourseLLayout, true);
                    helper.setText(R.id.studyCenterCourseEndTv,getContext().getResources().getString(R.string.study_center_08));
                    break;
                // Any other number, e.g. "45", shows the bar at 45 and the text "45%" in place of
                // the date.
                default:
                    helper.setGone(R.id.studyCenterChildTimeImg, true);
                    helper.setVisible(R.id.studyCenterCoursePBarLLayout, true);
                    helper.setGone(R.id.studyCenterCourseLLayout, true);
                    helper.setText(R.id.studyCenterCoursePercentageTv, item.getSpeedValue() + "%");
                    pBar.setProgress(Integer.parseInt(item.getSpeedValue()));
                    break;
            }
        }
    }
}
