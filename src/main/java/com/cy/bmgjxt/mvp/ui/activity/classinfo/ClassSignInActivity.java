/*
 * A screen that lists a class's attendance entries and lets the user sign one student in or out
 * from a row's child view, or enter an edit mode where rows are ticked and submitted together. The
 * presenter is asked for the list in initData, on pull-to-refresh, on the error-retry view and
 * after a batch submit succeeds. It answers through handleResult with an action code and through
 * showState with a display state. Rows change by mutating entities and then notifying the adapter
 * that was built from that list. editMode gates row taps, and each entity's IS_CHECKED (0 or 1)
 * holds its tick.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.component.classinfo.DaggerClassSignInComponent;
import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.cy.bmgjxt.adapter.ClassSignInAdapter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到
 */
@Route(path = "/gongHui/classinfo/LiveHistoryPlayActivity")
public class ClassSignInActivity extends BaseActivity<ClassSignInPresenter> implements ClassSignInContract.View2
        , SwipeRefreshLayout.OnRefreshListener
        , OnItemClickListener
        , OnItemChildClickListener {

    @BindView(R.id.toolbar_right)
    RelativeLayout mToolbaRight;
    @BindView(R.id.teaManageStudentSRL)
    SwipeRefreshLayout teaManageStudentSRL;
    @BindView(R.id.teaManageStudentLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.teaManageStudentRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.teaManageStudentBottomLayout)
    LinearLayout mBottomLayoutv;
    @BindView(R.id.teaManageStudentReportRtv)
    RTextView mReportRtv;
    @BindView(R.id.teaManageStudentChooseLayout)
    LinearLayout mCheckBoxLayout;
    @BindView(R.id.teaManageStudentCheckBox)
    CheckBox mCheckBox;

    /**
     * True from the batch-submit button until cancel or a successful batch submit; while false,
     * onItemClick ignores row taps.
     */
    private boolean editMode = false;
    /**
     * Scratch flag for onItemClick: it is true between calls, cleared only while one tap is
     * evaluated, then set back to true.
     */
    private boolean allChecked = true;
    private ClassSignInAdapter adapter;

    @Autowired(name = "CLASS_ID")
    String classId;
    @Autowired(name = "TC_ID")
    String tcId;
    @Autowired(name = "COURSE_ID")
    String courseId;

    /**
     * Rows behind the adapter; built in initRecyclerView, so it is null until initData runs, and
     * each load clears and refills it.
     */
    private List<ClassSignInEntity> entities;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_sign_in;
    }

    /**
     * Must run before the first presenter call, because handleResult and the click handlers
     * dereference entities and adapter.
     */
    private void initRecyclerView() {
        teaManageStudentSRL.setOnRefreshListener(this);
        teaManageStudentSRL.setColorSchemeColors(getResources().getColor(R.color.color_blue));

        entities = new ArrayList<>();
        adapter = new ClassSignInAdapter(entities);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.teaCheckInLLayout));
        initRecyclerView();
        mPresenter.loadSignInList(classId, tcId, courseId);
    }

    /**
     * With isRefresh the given list replaces the adapter data; otherwise only a non-empty list is
     * appended, and a null list counts as size 0. loadMoreEnd(true) then ends load-more.
     */
    private void setListData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setList(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassSignInComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Single handler for the four views wired to it in the view binding, told apart by view id.
     */
    @OnClick({R.id.teaManageStudentReportRtv, R.id.teaManageStudentChooseLayout, R.id.teaManageStudentSendRtv
            , R.id.toolbar_right})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            // Leaves edit mode: restores the batch-submit button, hides cancel and the bottom bar
            // and unticks select-all; the entities keep their IS_CHECKED values.
            case R.id.toolbar_right:    //取消按钮
                mReportRtv.setVisibility(View.VISIBLE);
                mToolbaRight.setVisibility(View.GONE);
                mBottomLayoutv.setVisibility(View.GONE);
                mCheckBox.setChecked(false);
                editMode = false;
                adapter.setEditable(false);
                adapter.notifyDataSetChanged();
                break;

            // Enters edit mode with every row unticked, so a new batch never starts with ticks
            // left over from an earlier one.
            case R.id.teaManageStudentReportRtv:    //批量提交按钮
                mReportRtv.setVisibility(View.GONE);
                mToolbaRight.setVisibility(View.VISIBLE);
                mBottomLayoutv.setVisibility(View.VISIBLE);
                for (int i = 0; i < entities.size(); i++) {
                    entities.get(i).setIS_CHECKED(0);
                }
                editMode = true;
                adapter.setEditable(true);
                adapter.notifyDataSetChanged();
                break;

            // The checkbox is flipped by hand here, and every row's IS_CHECKED is set to match,
            // including rows already signed in.
            case R.id.teaManageStudentChooseLayout:
                if(mCheckBox.isChecked()){
                    mCheckBox.setChecked(false);
                    for (int i = 0; i < entities.size(); i++) {
                        entities.get(i).setIS_CHECKED(0);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    mCheckBox.setChecked(true);
                    for (int i = 0; i < entities.size(); i++) {
                        entities.get(i).setIS_CHECKED(1);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;

            // Joins the pid of each ticked row with commas; pids 7 and 9 give "7,9" once the
            // trailing comma is cut. With nothing ticked a message is shown and no request is
            // made, which also keeps substring from getting end index -1.
            case R.id.teaManageStudentSendRtv:  //提交考勤
                String classUserIds = "";
                for (int i = 0; i < entities.size(); i++) {
                    if(entities.get(i).getIS_CHECKED() == 1){
                        classUserIds += entities.get(i).getPid() + ",";
                    }
                }
                if(TextUtils.isEmpty(classUserIds)){    //表示未选择提交学员
                    showMessage(ArmsUtils.getString(this, R.string.class_sign_in_04));
                    return;
                }
                classUserIds = classUserIds.substring(0, classUserIds.length() - 1);
                mPresenter.signIn(classUserIds, classId, tcId, courseId);
                break;

            default:
                break;
        }
    }

    /**
     * Action 0 carries the loaded list, 1 the position of a row whose sign-in was cancelled, and 2
     * reports a successful batch submit; objects[0] must hold the matching type.
     */
    @Override
    public void handleResult(int action, Object... objects) {
        switch (action) {
            case 0: //获取数据成功
                teaManageStudentSRL.setRefreshing(false);
                List<ClassSignInEntity> dataList = (List<ClassSignInEntity>) objects[0];
                // An empty list shows the empty state but still clears entities below, so no stale
                // rows remain.
                if(dataList.size() == 0){
                    showState(2);
                }else{
                    showState(1);
                }
                entities.clear();
                entities.addAll(dataList);
                adapter.notifyDataSetChanged();
                break;

            case 1: //取消签到成功
                // The position is the i that onItemChildClick passed to cancelSignIn, so only that
                // row is marked unsigned and redrawn, without reloading.
                int itemPosition = (int) objects[0];
                entities.get(itemPosition).setIfSign("0");
                adapter.notifyItemChanged(itemPosition);
                break;

            case 2: //批量提交成功
                // Leaves edit mode as the cancel button does, then reloads; that reload's action 0
                // refills entities and redraws the list.
                mReportRtv.setVisibility(View.VISIBLE);
                mToolbaRight.setVisibility(View.GONE);
                mBottomLayoutv.setVisibility(View.GONE);
                mCheckBox.setChecked(false);
                editMode = false;
                adapter.setEditable(false);

                //刷新页面数据
                mPresenter.loadSignInList(classId, tcId, courseId);
                break;

            default:
                break;
        }
    }

    /**
     * 0 shows loading, 1 content, 2 empty and 3 error; any other value changes nothing. The error
     * view's retry switches to loading and reloads through onRefresh.
     */
    @Override
    public void showState(int type) {
        if (type == 0) {
            vLoading.showLoading();
        } else if (type == 1) {
            vLoading.showContent();
        } else if (type == 2) {
            vLoading.showEmpty();
        } else if (type == 3) {
            vLoading.showError();
            vLoading.setRetryListener(v -> {
                showState(0);
                onRefresh();
            });
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadSignInList(classId, tcId, courseId);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int i) {

        // Outside edit mode a row tap does nothing; sign-in and cancel go through the row's child
        // view instead.
        if (!editMode) {
            return;
        }

        // Toggles the tapped row's tick between 0 and 1.
        if (entities.get(i).getIS_CHECKED() == 0) {
            entities.get(i).setIS_CHECKED(1);
        } else {
            entities.get(i).setIS_CHECKED(0);
        }

        adapter.notifyItemChanged(i);

        //判断全选按钮是否选中
        for (int j = 0; j < entities.size(); j++) {
            // Select-all stays ticked only if no row is both unticked and unsigned (ifSign "0").
            // Signed-in rows are ignored, so with row A unsigned and ticked and row B signed and
            // unticked, the box is ticked.
            if (entities.get(j).getIS_CHECKED() != 1 && TextUtils.equals(entities.get(j).getIfSign(), "0")) {
                allChecked = false;
                break;
            }
        }

        // On a miss, allChecked is set back to true so the next tap starts its check from true.
        if (allChecked) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
            allChecked = true;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int i) {
        // ifSign "0" means not signed, so this signs in just this student's pid. Any other value,
        // null included, cancels instead, passing position i so handleResult action 1 can update
        // that row.
        ClassSignInEntity entity = (ClassSignInEntity) adapter1.getData().get(i);
        String ifSign = entity.getIfSign();
        if(TextUtils.equals(ifSign, "0")){ //未签到时，点击为签到操作
            mPresenter.signIn(entity.getPid(), classId, tcId, courseId);
        }else{  //已签到为取消签到操作
            mPresenter.cancelSignIn(classId, tcId, courseId, entity.getPid()
                    , i);
        }
    }
}
