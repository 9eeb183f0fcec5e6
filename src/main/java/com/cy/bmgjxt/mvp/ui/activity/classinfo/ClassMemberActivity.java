/*
 * Lists a class's members in a RecyclerView split into sections. initData creates the member lists
 * and the adapter and asks the presenter to load the members of classId. The presenter answers
 * through showStudents, which copies both lists, adds a class section and, when from is 0, an
 * others section, then shows the content. The item list and layout manager come from dependency
 * injection, and the error state's retry clears everything before loading again.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.classinfo.di.ClassMemberComponentImpl;
import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.cy.bmgjxt.adapter.ClassMemberMultiAdapter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassMemberMultiItem;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.base.DefaultAdapter;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 班级成员
 *
 */
@Route(path = "/gongHui/classinfo/ClassMemberActivity")
public class ClassMemberActivity extends BaseActivity<ClassMemberPresenter> implements ClassStudentContract.View2 {

    @BindView(R.id.classMemberLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.classMemberRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Both are supplied by the component built in setupActivityComponent; items is the list handed
     * to memberAdapter.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<ClassMemberMultiItem> items;

    @Autowired
    String classId;
    /**
     * 0 adds the second section of other members; any other value shows only the class section.
     */
    @Autowired
    int from;

    /**
     * Set to true when the stored user_id matches a class member's USER_ID, and never set back to
     * false within this activity.
     */
    private boolean hasSelf = false;

    private ClassMemberMultiAdapter memberAdapter;
    private List<UserInfoEntity> classMembers;
    private List<UserInfoEntity> otherMembers;

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

        ClassMemberComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_member;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * hideLoading and showLoading drive a dialog, which is separate from the inline LoadingLayout
     * handled by showState.
     */
    @Override
    public void hideLoading() {
        LoadDialog.dismiss(currentActivity());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(currentActivity());
    }

    @Override
    public void showState(int state) {
        if (state == 0) {
            vLoading.showLoading();
        } else if (state == 1) {
            vLoading.showContent();
        } else if (state == 2) {
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            // Retry empties both member lists and items and refreshes the adapter before
            // reloading. This is needed because showStudents appends sections to items without
            // clearing it, so a second load would otherwise show duplicate sections.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classMembers.clear();
                    otherMembers.clear();
                    items.clear();
                    memberAdapter.notifyDataSetChanged();
                    vLoading.showLoading();
                    mPresenter.loadMembers(classId);
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.classMemberLLayout));
        // The lists must exist before loadMembers, because showStudents calls clear on them.
        classMembers = new ArrayList<>();
        otherMembers = new ArrayList<>();
        initRecycler();
        mPresenter.loadMembers(classId);
    }

    private void initRecycler() {
        memberAdapter = new ClassMemberMultiAdapter(items);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(memberAdapter);
    }

    @Override
    public void showStudents(List<UserInfoEntity> classEntities, List<UserInfoEntity> otherEntities) {
        classMembers.clear();
        otherMembers.clear();
        classMembers.addAll(classEntities);
        otherMembers.addAll(otherEntities);

        for (int i = 0; i < classMembers.size(); i++) {
            if (Hawk.get("user_id").equals(classMembers.get(i).getUSER_ID())){
                hasSelf=true;
            }
        }

        items.add(new ClassMemberMultiItem(1, classMembers));
        if (from == 0) {
            items.add(new ClassMemberMultiItem(2, otherMembers));
        }

        memberAdapter.notifyDataSetChanged();
        vLoading.showContent();
    }

    @Override
    protected void onDestroy() {
        // The member list's holders are released before the base class tears the activity down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    @Override
    public Activity currentActivity() {
        return this;
    }
}
