/*
 * Binds one catalog section: its title and a nested vertical list of its courses, which gets a
 * fresh CourseChildAdapter on every bind. The child adapter receives the course count so it can
 * drop the divider under the last course. The section's more layout is registered as a child click
 * view, so the host's child-click listener receives taps on it.
 */
package com.cy.bmgjxt.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeAdapter extends BaseQuickAdapter<HomeCatalogEntity, BaseViewHolder> {

    /**
     * Both fields hold only what the most recent bind created; each convert call replaces them.
     */
    private CourseChildAdapter childAdapter;
    private List<CourseListEntity> courseList;

    public CourseTypeAdapter() {
        super(R.layout.item_course_type);
        addChildClickViewIds(R.id.courseTypeMoreLLayout);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, HomeCatalogEntity item) {
        helper.setText(R.id.courseTypeTitleTv,item.getCatalogName());
        courseList = new ArrayList<>();
        // A null course list falls back to an empty one, so the child adapter is built with an
        // item count of 0.
        if(item.getList() != null){
            courseList = item.getList();
        }
        RecyclerView mRecycler = (RecyclerView) helper.getView(R.id.courseTypeChildRView);
        mRecycler.removeAllViews();
        childAdapter = new CourseChildAdapter(item.getCatalogId(),courseList.size());
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecycler, new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(childAdapter);
        childAdapter.setList(courseList);
    }
}
