/*
 * Shows each OfflineCourse as a collapsible row headed by its course date and a count of its child
 * entries. The body holds a nested list driven by a new OfflineCourseChildAdapter on every bind.
 * The open state lives in the item's OPEN_TYPE string, "1" for expanded and anything else for
 * collapsed. convert draws from that state and the header click flips it, so the state survives
 * recycling.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.jetbrains.annotations.NotNull;

public class OfflineCourseAdapter extends BaseQuickAdapter<CoursePlanEntity.OfflineCourse, BaseViewHolder> implements ExpandableLayout.OnExpansionUpdateListener {

    /**
     * Both fields are overwritten on every convert, so they refer to the child list and adapter of
     * the last row bound, not to any fixed row.
     */
    private List<CoursePlanEntity.OfflineCourse.OfflineCourseChild> offlineChildren;
    private OfflineCourseChildAdapter childAdapter;

    public OfflineCourseAdapter() {
        super(R.layout.item_course_plan_out_line);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoursePlanEntity.OfflineCourse item) {

        helper.setText(R.id.coursePlanNameItemTv, item.getCourseDate());
        // The count label is the child list size followed by 节, with 0 for a null list; for
        // example, three children give "3节".
        helper.setText(R.id.coursePlanNumTv, (item.getList() == null ? 0 : item.getList().size()) + "节");

        // A null or empty OPEN_TYPE is stored as "1", so a group opens expanded the first time it
        // is bound.
        if (TextUtils.isEmpty(item.getOPEN_TYPE())) {
            item.setOPEN_TYPE("1");
        }

        if (item.getOPEN_TYPE().equals("1")) {
            helper.setImageResource(R.id.coursePlanItemImg, R.mipmap.ic_course_plan_down);
        } else {
            helper.setImageResource(R.id.coursePlanItemImg, R.mipmap.ic_course_plan_right);
        }
        ExpandableLayout expandableLayout = helper.getView(R.id.coursePlanBodyItemELayout);
        expandableLayout.setInterpolator(new OvershootInterpolator());
        expandableLayout.setOnExpansionUpdateListener(this);
        if (item.getOPEN_TYPE().equals("1")) {
            expandableLayout.expand();
        } else {
            expandableLayout.collapse(false);
        }

        // A null child list becomes an empty list, so the nested adapter is always given a list.
        offlineChildren = new ArrayList<>();
        if (item.getList() != null) {
            offlineChildren = item.getList();
        }

        RecyclerView recyclerView = helper.getView(R.id.coursePlanBodyItemRView);
        recyclerView.removeAllViews();
        childAdapter = new OfflineCourseChildAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setList(offlineChildren);

        LinearLayout layout = helper.getView(R.id.coursePlanItemLayout);
        ImageView imageView = helper.getView(R.id.coursePlanItemImg);
        // The handler writes the new OPEN_TYPE before animating, which keeps the stored state and
        // the drawn state in step when the row is rebound.
        layout.setOnClickListener(v -> {

            //收缩
            if (item.getOPEN_TYPE().equals("1")) {
                item.setOPEN_TYPE("0");
                imageView.setImageResource(R.mipmap.ic_course_plan_right);
                expandableLayout.collapse(false);
            } else {
                item.setOPEN_TYPE("1");
                imageView.setImageResource(R.mipmap.ic_course_plan_down);
                expandableLayout.expand();
            }
        });

    }

    @Override
    public void onExpansionUpdate(float fraction, int state) {

    }
}
