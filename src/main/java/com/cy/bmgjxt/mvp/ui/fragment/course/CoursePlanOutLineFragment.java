/*
 * Shows a course's offline-course list for one tab. newInstance stores the tab and course id in
 * the arguments, and initData reads them, builds the RecyclerView with an OfflineCourseAdapter and
 * asks the presenter to load the tab, which answers through updateTab. Only tag 0 results are
 * used. The message and activity callbacks delegate to ArmsUtils, and the loading and close
 * callbacks do nothing.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.di.course.CoursePlanOutLineComponentImpl;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltC;
import com.cy.bmgjxt.adapter.OfflineCourseAdapter;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanOutLinePresenter;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class CoursePlanOutLineFragment extends BaseFragment<CoursePlanOutLinePresenter> implements CoursePlanContractAltC.View2 {

    @BindView(R.id.coursePlanOutLineRView) RecyclerView mRView;
    OfflineCourseAdapter adapter;
    private String tcId;//课程id
    private String tab;
    private void initRecyclerView() {
        adapter = new OfflineCourseAdapter();
        mRView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRView.setAdapter(adapter);
    }

    public static CoursePlanOutLineFragment newInstance(String tab,String tcId) {
        CoursePlanOutLineFragment fragment = new CoursePlanOutLineFragment();
        Bundle args = new Bundle();
        args.putString("TC_ID", tcId);
        args.putString("TAB", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void updateTab(int tag,Object mEntity) {
        if(tag ==0){
            // The cast assumes tag 0 always carries a CoursePlanEntity; any other type throws
            // ClassCastException.
            CoursePlanEntity coursePlanEntity = (CoursePlanEntity) mEntity;
            // An empty offline list leaves the adapter with whatever it already holds, so a reload
            // that returns nothing does not clear the screen.
            if(coursePlanEntity.getOfflineCourse().size()!=0){
                adapter.setList(coursePlanEntity.getOfflineCourse());
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tcId = getArguments().getString("TC_ID");
        tab = getArguments().getString("TAB");
        // The adapter must exist before loading starts, because updateTab writes straight into it.
        initRecyclerView();
        mPresenter.loadTabData(tcId,tab);
    }

    @Override
    public void setData(@Nullable Object mData) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as its view, then
        // injects; the mPresenter used in initData is filled by this injection.
        CoursePlanOutLineComponentImpl.builder().appComponent(appComponent)
                .view(this)// 需要 Presenter (P 层) 持有该 Fragment, 用于让 Presenter (P 层) 能访问到 Fragment (V 层) 的数据
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_plan_out_line, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * No loading indicator is shown for this tab, unlike the plan list.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
