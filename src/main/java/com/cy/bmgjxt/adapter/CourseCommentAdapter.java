/*
 * Binds each course review: the commenter's avatar, name and date, a five-star rating and a row of
 * tags. The stars are reset to gray and then lit up to the rating, and the tag group is hidden
 * unless at least one non-empty tag exists. Both resets matter because rows are recycled and would
 * otherwise keep the previous review's stars or tags.
 */
package com.cy.bmgjxt.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评价适配器
 */
public class CourseCommentAdapter extends BaseQuickAdapter<CoursePlanEntity.Comment, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CourseCommentAdapter() {
        super(R.layout.item_course_common);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CoursePlanEntity.Comment item) {
        RImageView commentAvatarImg = helper.getView(R.id.commentAvatarImg);
        // The default avatar is shown while loading and again if the load fails.
        Glide.with(getContext()).load(item.getPic())
                .placeholder(R.mipmap.mine_avatar)
                .error(R.mipmap.mine_avatar)
                .into(commentAvatarImg);
        helper.setText(R.id.commentNameTv, item.getSname());
        helper.setText(R.id.commentTimeTv, item.getCommentDate());

        int star;
        // An empty rating counts as zero stars, while a non-numeric one makes Integer.parseInt
        // throw NumberFormatException.
        if (TextUtils.isEmpty(item.getCommentStar())) {
            star = 0;
        } else {
            star = Integer.parseInt(item.getCommentStar());
        }

        ImageView itemCourseCommonStar1Img = helper.getView(R.id.itemCourseCommonStar1Img);
        ImageView itemCourseCommonStar2Img = helper.getView(R.id.itemCourseCommonStar2Img);
        ImageView itemCourseCommonStar3Img = helper.getView(R.id.itemCourseCommonStar3Img);
        ImageView itemCourseCommonStar4Img = helper.getView(R.id.itemCourseCommonStar4Img);
        ImageView itemCourseCommonStar5Img = helper.getView(R.id.itemCourseCommonStar5Img);

        // Clears all five stars to gray first, so a recycled row never keeps lit stars from its
        // previous item.
        itemCourseCommonStar5Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_gray));
        itemCourseCommonStar4Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_gray));
        itemCourseCommonStar3Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_gray));
        itemCourseCommonStar2Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_gray));
        itemCourseCommonStar1Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_gray));

        // Cases fall through so every star up to the rating is lit
        switch (star) {
            // A rating of 3 enters at case 3 and lights stars 3, 2 and 1, leaving 4 and 5 gray; 0,
            // a negative value or anything above 5 matches no case and leaves every star gray.
            case 5:
                itemCourseCommonStar5Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 4:
                itemCourseCommonStar4Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 3:
                itemCourseCommonStar3Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 2:
                itemCourseCommonStar2Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 1:
                itemCourseCommonStar1Img.setBackground(getContext().getDrawable(R.mipmap.ic_course_common_star_yellow));
                break;
        }

        TagGroup tagGroupRView = helper.getView(R.id.itemCourseCommonTGroup);
        List<String> list = item.getList();
        List<Tag> mTags = new ArrayList<>();
        // Hidden up front and shown again only on finding a non-empty tag, so a review without
        // tags shows no empty group.
        tagGroupRView.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                tagGroupRView.setVisibility(View.VISIBLE);
                Tag tag = new Tag();
                tag.setType(0);
                tag.setTagText(list.get(i));
                mTags.add(tag);
            }
        }
        tagGroupRView.setTags(mTags);
    }
}
