/*
 * Binds one course card in a catalog's course list. It shows the cover image through Glide with an
 * error placeholder, the name, the start date and the price, plus a struck-through original price
 * only when that differs from the price. A tag row lists the move and live counts that are not
 * "0". Tapping the card routes to the course details screen with the course id and class type. The
 * divider under the card is hidden at the last position, using the item count passed in by the
 * parent adapter.
 */
package com.cy.bmgjxt.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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

public class CourseChildAdapter extends BaseQuickAdapter<CourseListEntity, BaseViewHolder> {

    private String catalogId;
    /**
     * Size of the list this adapter shows. It is compared with each holder's layout position, so
     * with an itemCount of 5 the card at position 4 gets no divider.
     */
    private int itemCount;

    public CourseChildAdapter(String catalogId,int itemCount) {
        super(R.layout.item_course_type_child);
        this.catalogId = catalogId;
        this.itemCount = itemCount;
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CourseListEntity item) {
        //封面
        RImageView rImageView = (RImageView) helper.getView(R.id.courseListRImg);
        Glide.with(getContext()).load(item.getTcPic()).error(R.mipmap.ic_error_course).into(rImageView);
        //课程标题
        helper.setText(R.id.courseListNameTv,item.getTcName());
        //时间
        helper.setText(R.id.courseListTimeTv,item.getProjectBgnDate());
        //价格
        helper.setText(R.id.courseListPriceTv,"￥"+item.getTcPrice());
        //原价
        TextView tvSrcPrice = (TextView) helper.getView(R.id.courseListSrcPriceTv);
        // Prices are compared as strings, so "99" and "99.00" count as different and the original
        // price is shown.
        if(!TextUtils.equals(item.getTcPrice(),item.getSrcPrice())){
            tvSrcPrice.setVisibility(View.VISIBLE);
            // The flag is ORed into the existing paint flags so other flags stay set; the else
            // branch hides the view instead of clearing the flag.
            tvSrcPrice.setPaintFlags(tvSrcPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvSrcPrice.setText("￥"+item.getSrcPrice());
        }else{
            tvSrcPrice.setVisibility(View.GONE);
        }
        LinearLayout llChild = (LinearLayout) helper.getView(R.id.courseTypeChildLLayout);
        llChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                        .withString("TC_ID",item.getTcId())
                        .withString("CLASS_TYPE",item.getClassType())
                        .navigation();
            }
        });
        /**
         * 标签
         */
        TagGroup tagGroup = (TagGroup) helper.getView(R.id.courseListTGroup);
        List<String> tagList = new ArrayList<>();
        // A count of exactly "0" adds no tag; any other value, e.g. "12", becomes that count
        // followed by the home_5 string.
        if(!TextUtils.equals(item.getMoveCount(),"0")) tagList.add(new String(item.getMoveCount() + getContext().getResources().getString(R.string.home_5)));
        if(!TextUtils.equals(item.getLiveCount(),"0")) tagList.add(new String(item.getLiveCount() + getContext().getResources().getString(R.string.home_6)));
        List<Tag> tags = new ArrayList<>();
        Tag tag;
        // Hidden first so a recycled row with no tags doesn't keep a group made visible by an
        // earlier item; it is shown again only when a non-empty tag is added.
        tagGroup.setVisibility(View.GONE);
        for(int i = 0 ; i < tagList.size() ; i++){
            if(!TextUtils.isEmpty(tagList.get(i))){
                tagGroup.setVisibility(View.VISIBLE);
                tag = new Tag();
                tag.setType(0);
                tag.setTagText(tagList.get(i));
                tags.add(tag);
            }
        }
        // Called even with an empty list, which replaces tags left from a previous binding.
        tagGroup.setTags(tags);
        // Both branches set the divider's visibility, so a holder reused at another position never
        // keeps the last card's state.
        if(helper.getLayoutPosition() == itemCount -1){
            helper.setGone(R.id.coutseTypeChildLineView,true);
        }else{
            helper.setVisible(R.id.coutseTypeChildLineView,true);
        }
    }
}
