/*
 * Shows each course plan as a collapsible row: a header with the plan name and an arrow, over an
 * ExpandableLayout that wraps a nested RecyclerView. A new CoursePlanBodyAdapter drives that
 * nested list on every bind. The item's OPEN_TYPE string holds the open state, "1" for expanded
 * and anything else for collapsed. convert draws from that state and the header click flips it, so
 * a recycled row comes back the way the user left it.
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

public class CoursePlanAdapter extends BaseQuickAdapter<CoursePlanEntity.PlanVOList, BaseViewHolder> implements ExpandableLayout.OnExpansionUpdateListener {

    /**
     * Both fields are reassigned on every convert, so they only ever refer to the list and child
     * adapter of the row bound most recently.
     */
    private List<CoursePlanEntity.PlanVOList.PlanResourceVOList> planResourceList;
    private CoursePlanBodyAdapter planResourceAdapter;

    public CoursePlanAdapter(List<CoursePlanEntity.PlanVOList> data) {
        super(R.layout.item_course_plan, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoursePlanEntity.PlanVOList item) {

        helper.setText(R.id.coursePlanNameItemTv, item.getPlanName());

        // A null or empty OPEN_TYPE is stored as "1", so a plan is expanded the first time it is
        // bound.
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
            // collapse(false) skips the animation, so a row rebound in the collapsed state appears
            // closed straight away.
            expandableLayout.collapse(false);
        }

        // A null resource list is replaced by an empty one, so setList below always receives a
        // list even though the constructor gets the raw value.
        planResourceList = new ArrayList<>();
        if (item.getPlanResourceVOList() != null) {
            planResourceList = item.getPlanResourceVOList();
        }

        RecyclerView recyclerView = helper.getView(R.id.coursePlanBodyItemRView);
        recyclerView.removeAllViews();
        planResourceAdapter = new CoursePlanBodyAdapter(item.getPlanResourceVOList());
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(planResourceAdapter);
        planResourceAdapter.setList(planResourceList);


        LinearLayout layout = helper.getView(R.id.coursePlanItemLayout);
        ImageView imageView = helper.getView(R.id.coursePlanItemImg);
        // The handler captures this row's item, arrow and layout, and it writes OPEN_TYPE before
        // changing the arrow and layout. This keeps the stored state in step with what is drawn
        // when the row is bound again.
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
