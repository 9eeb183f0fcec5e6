/*
 * Binds course rows from live history entries, showing the cover image through Glide, the title
 * and a tag group. The tag list is built from one string resource, so every row gets the same
 * single tag of type 0 unless that resource is empty. The divider under a row is hidden only for
 * the last item in the data.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.ruffian.library.widget.RImageView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<LivesHistoryEntity.LivesHistoryList, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public CourseAdapter() {
        super(R.layout.item_home_craftsman_course);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, LivesHistoryEntity.LivesHistoryList item) {
        RImageView courseListRImg = holder.getView(R.id.courseListRImg);
        Glide.with(getContext()).load(item.getImage()).into(courseListRImg);
        holder.setText(R.id.courseListNameTv, item.getTitle());
        TagGroup mTagListGroup = holder.getView(R.id.courseListTGroup);
        List<String> testStr = new ArrayList<>();

        testStr.add(getContext().getResources().getString(R.string.home_15));

        List<Tag> tags = new ArrayList<>();
        // The group is made visible only when a non-empty tag is added. With none, it keeps
        // whatever visibility the recycled view had, and setTags still receives the empty list.
        for (int i = 0; i < testStr.size(); i++) {
            if (!TextUtils.isEmpty(testStr.get(i))) {
                mTagListGroup.setVisibility(View.VISIBLE);
                Tag tag = new Tag();
                tag.setType(0);
                tag.setTagText(testStr.get(i));
                tags.add(tag);
            }
        }
        mTagListGroup.setTags(tags);

        // The layout position is compared with the data size. For example, with 4 items the row at
        // position 3 hides its divider and rows 0 to 2 show it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setGone(R.id.coutseTypeChildLineView, true);
        } else {
            holder.setVisible(R.id.coutseTypeChildLineView, true);
        }
    }
}
