/*
 * A course rating screen where the user picks a 1 to 5 star level and one or more comment tags,
 * then submits. On start it sets up a four-column tag grid and asks the presenter to load the
 * tags, and the presenter sends them back through updateData with type 0. Star clicks repaint the
 * stars and store starLevel. Tag clicks flip the clicked tag's selection and rebuild the
 * comma-joined commentTypes string. Submit checks both values before handing tcId, starLevel and
 * commentTypes to the presenter.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.collection.DaggerCourseCommonComponent;
import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.adapter.CourseCommonTagAdapter;
import com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CommonTagEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * 课程评价
 */
@Route(path = "/bmgjxt/course/CourseCommonActivity")
public class CourseCommonActivity extends BaseActivity<CourseCommonPresenter> implements CourseCommentContract.View2, OnItemClickListener {

    @BindView(R.id.courseCommonStar1Img)
    ImageView mStar1Img;
    @BindView(R.id.courseCommonStar2Img)
    ImageView mStar2Img;
    @BindView(R.id.courseCommonStar3Img)
    ImageView mStar3Img;
    @BindView(R.id.courseCommonStar4Img)
    ImageView mStar4Img;
    @BindView(R.id.courseCommonStar5Img)
    ImageView mStar5Img;
    @BindView(R.id.courseCommonTagRView)
    RecyclerView mTagRView;
    /**
     * Adapter for the tag grid; its data items are read back as CommonTagEntity in onItemClick.
     */
    @Inject
    CourseCommonTagAdapter tagAdapter;

    /**
     * Course id filled from the "TC_ID" intent extra and sent with the comment; it may be null.
     */
    @Autowired
    String tcId;

    /**
     * 0 means no star picked yet and blocks submission; a star click sets it to 1 to 5.
     */
    private int starLevel = 0;

    /**
     * Comment types of the selected tags joined by commas, in grid order; empty means no tag is
     * selected.
     */
    private String commentTypes = "";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_common;
    }

    /**
     * The adapter must be attached before the presenter loads tags, so that setList in updateData
     * has a grid to show its data in.
     */
    private void initTagRecyclerView() {
        mTagRView.setLayoutManager(new GridLayoutManager(this, 4));
        mTagRView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tag grid is set up before the tags are requested, so the adapter and click listener
        // exist when the data arrives.
        initStatusBar(true, findViewById(R.id.courseCommonLLayout));
        initTagRecyclerView();
        //加载标签
        mPresenter.loadCommonTags();
    }


    @OnClick({R.id.courseCommonStar1Img, R.id.courseCommonStar2Img,
            R.id.courseCommonStar3Img, R.id.courseCommonStar4Img,
            R.id.courseCommonStar5Img, R.id.courseCommonSubmitRTv
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Each star updates the images first and then records the level; clicking the same
            // star again leaves the same state.
            case R.id.courseCommonStar1Img:
                updateStars(1);
                starLevel = 1;
                break;
            case R.id.courseCommonStar2Img:
                updateStars(2);
                starLevel = 2;
                break;
            case R.id.courseCommonStar3Img:
                updateStars(3);
                starLevel = 3;
                break;
            case R.id.courseCommonStar4Img:
                updateStars(4);
                starLevel = 4;
                break;
            case R.id.courseCommonStar5Img:
                updateStars(5);
                starLevel = 5;
                break;
            case R.id.courseCommonSubmitRTv:
                // The rating check runs before the tag check, so with nothing chosen only the
                // missing-rating message is shown.
                if (starLevel == 0) {
                    showMessage(getResources().getString(R.string.course_common_04));
                    return;
                }
                if (TextUtils.isEmpty(commentTypes)) {
                    showMessage(getResources().getString(R.string.course_common_03));
                    return;
                }
                // Runs only when both starLevel is non-zero and commentTypes is non-empty.
                mPresenter.addComment2(tcId, starLevel, commentTypes);
                break;

        }
    }


    /**
     * Refuses a null message before showing it as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component with this activity as the view,
        // then fills its injected fields, including the presenter and tagAdapter.
        DaggerCourseCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
        // Items are cast to CommonTagEntity one by one, so the adapter data must hold only that
        // type or the cast fails.
        List<?> items = adapter.getData();
        // commentTypes is rebuilt from scratch on every click, not edited, so it always matches
        // the current selections.
        commentTypes = "";
        for (int i = 0; i < items.size(); i++) {
            CommonTagEntity mEntity = (CommonTagEntity) items.get(i);
            // Only the clicked position is toggled; the other tags keep their state and are just
            // read.
            if (i == position) {
                if (mEntity.isSelected()) {//如果已经选过则，取消
                    mEntity.setSelected(false);
                } else {
                    mEntity.setSelected(true);
                }
            }
            //选定的则添加
            if (mEntity.isSelected())
                if (TextUtils.isEmpty(commentTypes)) {
                    commentTypes = mEntity.getCommentType();
                } else {
                    commentTypes = commentTypes + "," + mEntity.getCommentType();
                }
        }
        // Redraws the whole grid so every tag's changed selection shows.
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 根据评分改变星星图片
     *
     * @param voteLevel:评分
     */
    public void updateStars(int voteLevel) {
        // Stars 2 to 5 go gray first, so a lower rating removes the yellow from higher stars. Star
        // 1 is not reset because every level sets it yellow.
        mStar5Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_gray));
        mStar4Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_gray));
        mStar3Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_gray));
        mStar2Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_gray));

        // The cases fall through with no break until case 1. For example, voteLevel 3 paints stars
        // 3, 2 and 1 yellow while 4 and 5 stay gray. A value outside 1 to 5 leaves only the gray
        // reset done above.
        switch (voteLevel) {
            case 5:
                mStar5Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 4:
                mStar4Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 3:
                mStar3Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 2:
                mStar2Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_yellow));
            case 1:
                mStar1Img.setBackground(getDrawable(R.mipmap.ic_course_common_star_yellow));
                break;
        }
    }

    /**
     * @param type:0-通用评价标签
     * @param object：数据
     */
    @Override
    public void updateData(int type, Object object) {
        // Only type 0 (the tag list) is handled; other types are ignored.
        switch (type) {
            case 0://标签
                // Unchecked cast; for type 0 the object must be a List of CommonTagEntity.
                List<CommonTagEntity> commonTagList = (List<CommonTagEntity>) object;
                // An empty list leaves the adapter's current data unchanged.
                if (commonTagList.size() > 0) {
                    tagAdapter.setList(commonTagList);
                }
                break;
        }
    }


}
