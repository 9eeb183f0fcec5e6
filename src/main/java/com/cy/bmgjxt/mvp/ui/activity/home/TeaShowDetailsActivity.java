/*
 * Shows one teacher's profile and a list of that teacher's courses, loaded by id. teaId arrives
 * through ARouter autowiring and is passed to the presenter in initData. The presenter replies
 * through dispatchEvent with event 0, which fills the header views and the course list. Tapping a
 * course opens its details. The more-courses row opens the course listing for this teacher. Both
 * taps are guarded against rapid repeats.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.di.home.TeaShowDetailsComponent;
import com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowDetailsEntity;
import com.ruffian.library.widget.RImageView;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gongHui/home/TeaShowDetailsActivity")
public class TeaShowDetailsActivity extends BaseActivity<TeaShowDetailsPresenter>
        implements TeacherDetailContract.View2, OnItemClickListener {
    
    /**
     * Set from the TEA_ID intent extra, and used both for the detail request and for the
     * more-courses navigation.
     */
    @Autowired
    String teaId;
    @BindView(R.id.teaShowDetailsRIView)
    RImageView mRIView;
    @BindView(R.id.teaShowDetailsNameTv)
    TextView mNameTv;
    @BindView(R.id.teaShowDetailsProfessionTv)
    TextView mProfessionTv;
    @BindView(R.id.teaShowDetailsMainTv)
    TextView mMainTv;
    @BindView(R.id.teaShowDetailsDescTv)
    TextView mDescTv;
    @BindView(R.id.teaShowDetailsCourseLLayout)
    LinearLayout mCourseLLayout;
    @BindView(R.id.teaShowDetailsCourseRView)
    RecyclerView mRecyclerView;
    
    @Inject
    CraftsmanCourseAdapter courseAdapter;
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_tea_show_details;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.teaShowDetailsLLayout));
        
        // The adapter is attached before the request, so it is already in place when dispatchEvent
        // sets the list.
        setupRecyclerView();
        mPresenter.requestTeacherDetail(teaId);
    }
    
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
    
    @Override
    public void killMyself() {
        finish();
    }
    
    @Override
    public void dispatchEvent(int event, Object... data) {
        // Only event 0 is handled, and data[0] must be a TeaShowDetailsEntity or the cast throws
        // ClassCastException.
        if (event == 0) {
            TeaShowDetailsEntity entity = (TeaShowDetailsEntity) data[0];
            
            // Glide.with(this) ties the picture load to this activity's lifecycle.
            Glide.with(this).load(entity.getTeaPic()).into(mRIView);
            mNameTv.setText(entity.getXm());
            mProfessionTv.setText(entity.getTeaProfessional());
            mMainTv.setText(entity.getMainDirections());
            mDescTv.setText(entity.getSynopsis());
    
            List<CraftsmanCourseEntity> list = entity.getTcList();
            // With an empty list the section is hidden. Otherwise the list is set and the
            // section is shown.
            if (list.size() == 0) mCourseLLayout.setVisibility(View.GONE);
            else {
                courseAdapter.setList(list);
                mCourseLLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        TeaShowDetailsComponent
                .builder()
                .appComponent(appComponent)
                .teaShowModule(this)
                .build()
                .inject(this);
    }
    
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
    
    @OnClick({R.id.teaShowDetailsCourseMoreLLayout})
    public void onViewClick(View view) {
        if (view.getId() == R.id.teaShowDetailsCourseMoreLLayout) {
            // A click that RxTool.isFastClick reports as within 500 ms of the last one is ignored,
            // so a double tap opens only one listing.
            if (RxTool.isFastClick(500)) return;
            // HomeCourseActivity receives TYPE 2 together with this teacher's id.
            ARouter.getInstance().build("/gongHui/home/HomeCourseActivity").withInt("TYPE", 2).withString("TEA_ID", teaId).navigation();
        }
    }
    
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A shorter 300 ms window than the more-courses row uses.
        if (RxTool.isFastClick(300)) return;
        CraftsmanCourseEntity entity = (CraftsmanCourseEntity) adapter.getData().get(position);
        // The course details screen is keyed by the course's TcId and ClassType.
        ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity").withString("TC_ID", entity.getTcId()) .withString("CLASS_TYPE", entity.getClassType()).navigation();
    }
    
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
}
