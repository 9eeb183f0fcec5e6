/*
 * Binds course rows with a cover, the current price, and a struck-through original price when it
 * differs. Each row also gets tags for video and live counts, and a divider that is hidden under
 * the last row.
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
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CraftsmanCourseAdapter extends BaseQuickAdapter<CraftsmanCourseEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public CraftsmanCourseAdapter() {
        super(R.layout.item_home_craftsman_course);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CraftsmanCourseEntity item) {
        RImageView rImageView = helper.getView(R.id.courseListRImg);
        Glide.with(getContext()).load(item.getTcPic()).error(R.mipmap.ic_error_course).into(rImageView);

        helper.setText(R.id.courseListNameTv,item.getTcName());
        helper.setText(R.id.courseListPriceTv,"￥"+item.getTcPrice());
        TextView srcPriceTv=helper.getView(R.id.courseListSrcPriceTv);
        // Prices are compared as strings, so "99" against "99.00" still shows a struck original
        // price.
        if (!TextUtils.equals(item.getTcPrice(),item.getSrcPrice())){
            srcPriceTv.setVisibility(View.VISIBLE);
            // The strike-through flag is added to the existing paint flags.
            srcPriceTv.setPaintFlags(srcPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            srcPriceTv.setText("￥"+item.getSrcPrice());
        }else{
            srcPriceTv.setVisibility(View.GONE);
        }


        TagGroup tagGroup=helper.getView(R.id.courseListTGroup);
        List<String> list=new ArrayList<>();
        // A count of "0" adds no tag, and any other value adds one. For example, a video count of
        // "3" and a live count of "0" give a single tag made of "3" plus the home_5 text.
        if (!TextUtils.equals(item.getMoveCount(),"0")){
            list.add(new String(item.getMoveCount()+ getContext().getResources().getString(R.string.home_5)));
        }
        if (!TextUtils.equals(item.getLiveCount(),"0")){
            list.add(new String(item.getLiveCount() +getContext().getResources().getString(R.string.home_6)));
        }
        List<Tag> tagList=new ArrayList<>();
        // The group starts hidden and is shown only once a non-empty tag is added, so a course
        // with neither count shows no tag row.
        tagGroup.setVisibility(View.GONE);
        for (int i=0;i<list.size();i++){
            if (!TextUtils.isEmpty(list.get(i))){
                tagGroup.setVisibility(View.VISIBLE);
                Tag tag=new Tag();
                tag.setType(0);
                tag.setTagText(list.get(i));
                tagList.add(tag);
            }
        }
        tagGroup.setTags(tagList);
        // The divider is set both ways because a recycled row that was last may later be bound in
        // the middle.
        if (helper.getLayoutPosition()==getData().size()-1){
            helper.setGone(R.id.coutseTypeChildLineView,true);
        } else {
            helper.setVisible(R.id.coutseTypeChildLineView,true);
        }
    }
}
