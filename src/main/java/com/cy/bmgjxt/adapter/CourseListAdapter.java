/*
 * Binds each course in the catalogue list: the cover, name, start date and current price. A
 * struck-through original price appears only when it differs from the current one. Tags showing
 * the video and live-lesson counts are shown only for counts other than "0".
 */
package com.cy.bmgjxt.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseListEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CourseListAdapter() {
        super(R.layout.item_course_list);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CourseListEntity item) {
        RImageView courseListRImg = helper.getView(R.id.courseListRImg);
        // A failed cover load falls back to the error course image.
        Glide.with(getContext()).load(item.getTcPic())
                .error(R.mipmap.ic_error_course)
                .into(courseListRImg);
        helper.setText(R.id.courseListNameTv, item.getTcName());
        helper.setText(R.id.courseListTimeTv, item.getProjectBgnDate());
        helper.setText(R.id.courseListPriceTv, "￥" + item.getTcPrice());

        //课程原价
        TextView sPriceTv = helper.getView(R.id.courseListSrcPriceTv);

        // The two prices are compared as strings, so "99" against "199" shows "￥199" struck
        // through, while "99" against "99" hides the original price.
        if (!TextUtils.equals(item.getTcPrice(), item.getSrcPrice())) {
            sPriceTv.setVisibility(View.VISIBLE);

            //中间画横线
            sPriceTv.setPaintFlags(sPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            sPriceTv.setText("￥" + item.getSrcPrice());
        } else {
            sPriceTv.setVisibility(View.GONE);
        }

        TagGroup courseListTGroupRView = helper.getView(R.id.courseListTGroup);
        List<String> list = new ArrayList<>();
        // A count of "3" yields a tag made of "3" followed by the home_5 string, and a count of
        // "0" yields no tag.
        if (!TextUtils.equals(item.getMoveCount(), "0")) { //视频
            list.add(new String(item.getMoveCount() + getContext().getResources().getString(R.string.home_5)));
        }
        if (!TextUtils.equals(item.getLiveCount(), "0")) { //直播
            list.add(new String(item.getLiveCount() + getContext().getResources().getString(R.string.home_6)));
        }
        List<Tag> mTags = new ArrayList<>();
        // Hidden unless a tag is added below, so a course with neither videos nor live lessons
        // shows no tag row.
        courseListTGroupRView.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                courseListTGroupRView.setVisibility(View.VISIBLE);
                Tag tag = new Tag();
                tag.setType(0);
                tag.setTagText(list.get(i));
                mTags.add(tag);
            }
        }
        courseListTGroupRView.setTags(mTags);


    }
}
