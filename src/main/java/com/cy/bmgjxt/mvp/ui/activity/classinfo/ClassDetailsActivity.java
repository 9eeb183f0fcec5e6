/*
 * Shows a class's details. It loads them through the presenter using the routed classId and
 * reloads them whenever an "ebs_brush_red_dot" event arrives. handleResult fills the title, name
 * and count text and shows the notice and file badges only for counts above zero. Taps open the
 * notice or file screens, or the attendance or member screen chosen by the Hawk "user_tag" value.
 * detailsEntity, set by handleResult, supplies the ids the attendance screen needs, so that tap
 * does nothing until a result has arrived.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.classinfo.di.DaggerClassDetailsComponent;
import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassDetailsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.badgetextview.MaterialBadgeTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import com.orhanobut.hawk.Hawk;

import org.simple.eventbus.Subscriber;

/**
 *  班级详情界面
 */
@Route(path = "/bmgjxt/classinfo/ClassDetailsActivity")
public class ClassDetailsActivity extends BaseActivity<ClassDetailsPresenter> implements ClassDetailsContract.View {

    @BindView(R.id.classDetailsImg)
    ImageView mImg;
    @BindView(R.id.classDetailsTitleTv)
    TextView mTitleTv;
    @BindView(R.id.classDetailsNameTv)
    TextView mNameTv;
    @BindView(R.id.classDetailsNumTv)
    TextView mNumTv;
    @BindView(R.id.classDetailsAttendanceTv)
    TextView mAttendanceTv;
    @BindView(R.id.classDetailsNoticeNumMbtv)
    MaterialBadgeTextView mNoticeNumMbtv;
    @BindView(R.id.classDetailsLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.classDetailsFileNumMbtv)
    MaterialBadgeTextView mFileNumMbtv;

    /**
     * Null until the first handleResult with what 0.
     */
    private ClassDetailsEntity detailsEntity;

    @Autowired
    String classId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.classDetailsLLayout));
        // classId is filled from the Intent extra before this runs and is passed unchanged to the
        // presenter.
        mPresenter.loadClassInfo(classId);
    }

    @Subscriber(tag = "ebs_brush_red_dot")
    public void onRefreshRedDot(TaggedValue taggedValue) {
        mPresenter.loadClassInfo(classId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_details;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view and injects
        // mPresenter.
        DaggerClassDetailsComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
        finish();
    }

    /**
     * The loading dialog is not used on this screen; the LoadingLayout is switched to content in
     * handleResult instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleResult(int what, Object obj) {
        // Only what 0 is handled; any other code leaves the screen unchanged.
        if (what == 0) {
            vLoading.showContent();
            detailsEntity = (ClassDetailsEntity)obj;
            mTitleTv.setText(detailsEntity.getCLASS_NAME());
            mNameTv.setText(detailsEntity.getTC_NAME());
            mNumTv.setText(detailsEntity.getTC_NUM());
            mNoticeNumMbtv.setText(detailsEntity.getMESSAGE_COUNT());
            // The badge is hidden first and shown again only when the count text is non-empty and
            // parses above zero. For example "3" shows it, while "0" or "" leaves it hidden.
            mNoticeNumMbtv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detailsEntity.getMESSAGE_COUNT())) {
                if (Integer.parseInt(detailsEntity.getMESSAGE_COUNT()) > 0) {
                    mNoticeNumMbtv.setVisibility(View.VISIBLE);
                }
            }
            mFileNumMbtv.setText(detailsEntity.getFILE_COUNT());
            mFileNumMbtv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detailsEntity.getFILE_COUNT())) {
                if (Integer.parseInt(detailsEntity.getFILE_COUNT()) > 0) {
                    mFileNumMbtv.setVisibility(View.VISIBLE);
                }
            }

            // An unset tag reads as the default "1", so the attendance text is shown unless a
            // different tag was stored.
            if (TextUtils.equals(Hawk.get("user_tag", "1"), "1")) {
                mAttendanceTv.setVisibility(View.VISIBLE);
            } else {
                mAttendanceTv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.classDetailsNoticeRLayout, R.id.classDetailsFileRLayout, R.id.classDetailsNumRLayout})
    public void viewOnClick(View view){
        switch (view.getId()) {
            case R.id.classDetailsNoticeRLayout: //通知

                if(RxTool.isFastClick(1000)){//防止快速点击跳转至两个界面bug
                    return;
                }

                ARouter.getInstance().build("/bmgjxt/classinfo/ClassInformActivity")
                        .withString("classId", classId)
                        .navigation();
                break;

            case R.id.classDetailsFileRLayout: //文件

                if(RxTool.isFastClick(1000)){//防止快速点击跳转至两个界面bug
                    return;
                }

                ARouter.getInstance().build("/gongHui/classinfo/ClassFileActivity")
                        .withString("classId", classId)
                        .navigation();
                break;
            case R.id.classDetailsNumRLayout: //人数

                if(RxTool.isFastClick(1000)){//防止快速点击跳转至两个界面bug
                    return;
                }

                // The same user_tag test as in handleResult picks the target screen: "1" or unset
                // opens attendance, anything else opens the member list.
                if (TextUtils.equals(Hawk.get("user_tag", "1"), "1")) {
                    // The attendance screen needs tcId and planId from the loaded details, so a
                    // tap before the first result does nothing.
                    if (detailsEntity == null) {
                        break;
                    }
                    ARouter.getInstance().build("/gongHui/classinfo/ClassAttendanceActivity")
                            .withString("classId", classId)
                            .withString("tcId", detailsEntity.getTC_ID())
                            .withString("planId", detailsEntity.getPLAN_ID())
                            .navigation();
                } else {
                    // The member screen gets only classId plus a from value of 0.
                    ARouter.getInstance().build("/gongHui/classinfo/ClassMemberActivity")
                            .withString("classId", classId)
                            .withInt("from", 0)
                            .navigation();
                }

                break;
        }
    }
}
