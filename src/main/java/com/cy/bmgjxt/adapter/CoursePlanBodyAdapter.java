/*
 * Renders one plan resource row by choosing among four sections of a single layout by objectType:
 * "3" the video section, "21" the file section, "16" the homework section and "22" the chapter
 * section. Each section is hidden first and shown only on its own code. A row therefore shows at
 * most one section, and none for any other code, and a recycled holder drops whatever an earlier
 * item showed. Each section's click target posts a TaggedValue wrapping the item to the default
 * EventBus under the tag "ebs_course_list_click", so the reaction is left to whatever subscribes
 * to that tag.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.RxFileTool;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class CoursePlanBodyAdapter extends BaseQuickAdapter<CoursePlanEntity.PlanVOList.PlanResourceVOList, BaseViewHolder> implements LoadMoreModule {

    public CoursePlanBodyAdapter(List<CoursePlanEntity.PlanVOList.PlanResourceVOList> data) {

        super(R.layout.item_course_plan_body, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoursePlanEntity.PlanVOList.PlanResourceVOList item) {

        //课程视频
        LinearLayout videoLayout = helper.getView(R.id.coursePlanBodyVideoLLayout);
        //默认隐藏
        videoLayout.setVisibility(View.GONE);
        // TextUtils.equals accepts null, so a null objectType simply matches none of the four
        // sections.
        if (TextUtils.equals(item.getObjectType(), "3")) {
            videoLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.coursePlanBodyNameTv, item.getTitle());
            // The time label is the info text followed by a double-quote character; for example,
            // info "12" shows as 12".
            helper.setText(R.id.coursePlanBodyTimeTv, item.getInfo() + "\"");
            //根据不同的状态，加载不同的状态显示
            if (TextUtils.equals(item.getStudyStatus(), "0")) {
                // Status "0", "1" and "2" select course_details_19, _23 and _20. Other values
                // clear the text.
                helper.setText(R.id.coursePlanBodyStudyStatusTv, getContext().getResources().getString(R.string.course_details_19));
            } else if (TextUtils.equals(item.getStudyStatus(), "1")) {
                helper.setText(R.id.coursePlanBodyStudyStatusTv, getContext().getResources().getString(R.string.course_details_23));
            } else if (TextUtils.equals(item.getStudyStatus(), "2")) {
                helper.setText(R.id.coursePlanBodyStudyStatusTv, getContext().getResources().getString(R.string.course_details_20));
            } else {
                helper.setText(R.id.coursePlanBodyStudyStatusTv, "");
            }
            // thereIs decides which status label appears. Only the value "1" shows the play label
            // and hides the study-status label; null, empty and every other value do the reverse.
            if (TextUtils.isEmpty(item.getThereIs())) {
                helper.setGone(R.id.coursePlanBodyPlayStatusTv, true);
                helper.setVisible(R.id.coursePlanBodyStudyStatusTv, true);
            } else if (TextUtils.equals(item.getThereIs(), "1")) {
                //播放视频
                helper.setVisible(R.id.coursePlanBodyPlayStatusTv, true);
                helper.setGone(R.id.coursePlanBodyStudyStatusTv, true);
            } else {
                helper.setGone(R.id.coursePlanBodyPlayStatusTv, true);
                helper.setVisible(R.id.coursePlanBodyStudyStatusTv, true);
            }


            //点击事件
            videoLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Taps that RxTool.isFastClick(1000) flags return here without posting
                    // anything.
                    if (RxTool.isFastClick(1000)) {
                        return;
                    }
                    // The listener is set again on each bind and captures this item, so the row
                    // posts the item it currently shows.
                    EventBus.getDefault().post(new TaggedValue(item), "ebs_course_list_click");
                }
            });

        }


        //课程讲义
        LinearLayout fileLayout = helper.getView(R.id.coursePlanChildrenFileLLayout);
        fileLayout.setVisibility(View.GONE);
        if (TextUtils.equals(item.getObjectType(), "21")) {
            fileLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.coursePlanChildrenFileNameItemTv, item.getTitle());
            //判断显示
            if (RxFileTool.isFileExists(AppConstants.fileDir + File.separator + com.cy.bmgjxt.app.utils.FileUtils.getFileName(item.getCoursewareUrl()))) {
                // The open label is used when RxFileTool.isFileExists accepts AppConstants.fileDir plus a separator
                // plus the file name taken from getCoursewareUrl. Otherwise the download label is
                // used.
                helper.setText(R.id.coursePlanChildrenFileDownLoadItemTv, getContext().getResources().getString(R.string.pub_file_open));
            } else {
                helper.setText(R.id.coursePlanChildrenFileDownLoadItemTv, getContext().getResources().getString(R.string.pub_file_download));
            }
            TextView downLoadTv = helper.getView(R.id.coursePlanChildrenFileDownLoadItemTv);
            // Only the label takes the click, not the whole file row. It posts the same event
            // whether the label reads open or download.
            downLoadTv.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (RxTool.isFastClick(1000)) {
                        return;
                    }
                    EventBus.getDefault().post(new TaggedValue(item), "ebs_course_list_click");
                }
            });
        }


        //课程作业
        LinearLayout homeWroklayout = helper.getView(R.id.coursePlanChidrenZyLLayout);
        homeWroklayout.setVisibility(View.GONE);
        if (TextUtils.equals(item.getObjectType(), "16")) {
            homeWroklayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.coursePlanChidrenZyNameItemTv, item.getTitle());
            // Homework has its own two-way mapping: studyStatus "2" reuses course_details_20, as
            // the video section does, and every other value, null included, gets
            // course_details_21.
            if (TextUtils.equals(item.getStudyStatus(), "2")) {
                helper.setText(R.id.coursePlanChildrenHomeWorkItemTv, getContext().getResources().getString(R.string.course_details_20));
            } else {
                helper.setText(R.id.coursePlanChildrenHomeWorkItemTv, getContext().getResources().getString(R.string.course_details_21));
            }

            //点击事件
            homeWroklayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (RxTool.isFastClick(1000)) {
                        return;
                    }
                    EventBus.getDefault().post(new TaggedValue(item), "ebs_course_list_click");
                }
            });
        }

        //课程章节
        LinearLayout zdLayout = helper.getView(R.id.coursePlanChidrenZdLLayout);
        zdLayout.setVisibility(View.GONE);
        // The chapter section shows only the title; it has no status label.
        if (TextUtils.equals(item.getObjectType(), "22")) {
            zdLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.coursePlanChidrenZdNameItemTv, item.getTitle());

            //点击事件
            zdLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // All four sections repeat this guard and post, so a change to the event tag
                    // has to be made in each of the four listeners.
                    if (RxTool.isFastClick(1000)) {
                        return;
                    }
                    EventBus.getDefault().post(new TaggedValue(item), "ebs_course_list_click");
                }
            });
        }

    }
}
