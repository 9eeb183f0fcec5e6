/*
 * Shows a class's attendance list with pull-to-refresh, a batch-report mode with per-row and
 * select-all checkboxes, and per-row reporting. initData builds the adapter over entityList and
 * asks the presenter for the list using the three routed ids. Results come back through
 * showAttendance or updateData(0), which fill entityList and pass the rows to updateListData. The
 * isRefresh flag, set before each request, decides whether a result replaces or appends and
 * whether an empty result shows the empty state. Sending collects the checked rows' user ids for
 * reportBatchAttendance, and updateData(1) marks the reported ids with IF_REPORT "1".
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Activity;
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.classinfo.di.DaggerClassAttendanceComponent;
import com.cy.bmgjxt.adapter.ClassAttendanceAdapter;
import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassAttendanceEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤记录页面
 */
@Route(path = "/gongHui/classinfo/ClassAttendanceActivity")
public class ClassAttendanceActivity extends BaseActivity<ClassAttendancePresenter> implements ClassAttendanceContract.View, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 考勤列表的记录总数据源
     */
    private List<ClassAttendanceEntity> sourceList = new ArrayList<>();
    /**
     * 源数据的筛选数据源
     */
    private List<ClassAttendanceEntity> entityList = new ArrayList<>();
    /**
     * Set back to 1 by onRefresh and raised by one in updateListData each time a page of rows is
     * delivered.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * True at start and after onRefresh; the load-more listener sets it false so the next result
     * appends instead of replacing and an empty result does not switch to the empty state.
     */
    private boolean isRefresh = true;
    ClassAttendanceAdapter adapter;
    List<ClassAttendanceEntity> cacheList;
    /**
     * Mirrors the header select-all checkbox. It is recomputed on row clicks, toggled by the
     * choose layout and cleared when report mode is left.
     */
    private boolean allChecked = false;
    @BindView(R.id.classAttendanceSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.classAttendanceLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.classAttendanceRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.classAttendanceBulkReportRTv)
    RTextView mBulkReportRTv;
    @BindView(R.id.classAttendanceQuitReportRLayout)
    RelativeLayout mQuitReportRLayout;
    @BindView(R.id.classAttendanceCheckAllLayout)
    LinearLayout mCheckAllLayout;
    @BindView(R.id.classAttendanceCheckBox)
    CheckBox mCheckBox;

    @Autowired
    String classId;
    @Autowired
    String tcId;
    @Autowired
    String planId;

    /**
     * Passes the Intent to ArmsUtils.startActivity after a non-null check.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    /**
     * Handles clicks on child views inside a row. When RxTool.isFastClick(300) returns true the click is
     * dropped. The checkbox row toggles that entry and keeps the select-all box in step. The
     * report button reports only that row's user.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (RxTool.isFastClick(300)) {
            return;
        }
        // position indexes the adapter's own data list, so entity is the tapped row.
        List data = adapter.getData();
        ClassAttendanceEntity entity = (ClassAttendanceEntity) data.get(position);

        switch (view.getId()) {
            case R.id.classAttendanceCBoxLLayout:
                // Unchecking any single row always clears select-all.
                if (entity.isCheck()) {
                    entity.setCheck(false);
                    allChecked = false;
                } else {
                    entity.setCheck(true);
                    allChecked = true;
                    // After checking a row, select-all stays true only if every other row is
                    // already checked or has IF_REPORT not equal to "0". Example: with row 0
                    // checked and row 1 unchecked but IF_REPORT "1", tapping row 2 leaves
                    // allChecked true.
                    for (int i = 0; i < data.size(); i++) {
                        if (!((ClassAttendanceEntity) data.get(i)).isCheck() && i != position && ((ClassAttendanceEntity)data.get(i)).getIF_REPORT().equals("0")) {
                            allChecked = false;
                        }
                    }
                }
                if (allChecked) {
                    mCheckBox.setChecked(true);
                } else {
                    mCheckBox.setChecked(false);
                }
                // Redraws every row so the new check flag shows.
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.classAttendanceReportRTv:
                // A one-element array, so the same presenter call serves single and batch reports.
                String[] userIds1 = new String[]{entity.getUSER_ID()};
                mPresenter.reportBatchAttendance(userIds1, tcId);
                break;
        }
    }

    /**
     * 初始化考勤列表数据
     */
    private void initRecyclerView(){
        // initRecyclerView must run before the first load, because results are handed to this
        // adapter.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        cacheList = new ArrayList<>();
        adapter = new ClassAttendanceAdapter(entityList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * pageIndex is advanced before anything else. A refresh hands datas to setList even when it is
     * empty or null. A load-more appends only when at least one row arrived.
     */
    private void updateListData(boolean isRefresh, List datas) {
        pageIndex++;
        int fetchRows = datas == null ? 0 : datas.size();
        if (isRefresh) {
            adapter.setList(datas);
        } else {
            if (fetchRows > 0) {
                adapter.addData(datas);
            }
        }
        // After every delivery the load-more module is marked finished with its footer hidden (the
        // true argument).
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    /**
     * 上拉加载更多数据
     */
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming result as an append, so updateListData uses addData and an
                // empty page does not show the empty state.
                isRefresh = false;
                mPresenter.loadAttendanceList(classId, tcId, planId);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }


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
    public void showState(int what) {
        // Codes: 0 loading, 1 content, 2 empty, 3 error; any other value changes nothing.
        if (what == 0) {
            vLoading.showLoading();
        } else if (what == 1) {
            vLoading.showContent();
        } else if (what == 2) {
            vLoading.showEmpty();
        } else if (what == 3){
            vLoading.showError();
            // Retry puts the layout back into loading, shows the refresh spinner and reloads from
            // page 1 through onRefresh.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void updateData(int what, Object obj) {
        // what 0 carries a page of attendance rows. An empty page shows the empty state only on
        // refresh. An empty load-more page still goes through updateListData, which raises
        // pageIndex and ends load-more.
        if (what == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            List<ClassAttendanceEntity> attendanceEntities = (List<ClassAttendanceEntity>) obj;
            if (attendanceEntities.size() == 0 && isRefresh) {
                showState(2);
            } else {
                showState(1);
                entityList.addAll(attendanceEntities);
                updateListData(isRefresh, attendanceEntities);
            }
        } else if (what == 1) { //批量上报
            // what 1 carries the user ids that were reported. Each id is compared with every row,
            // so every row with a matching USER_ID is marked IF_REPORT "1".
            String[] userIds = (String[]) obj;
            if (userIds.length != 0) {
                for (String id : userIds) {
                    for (ClassAttendanceEntity attendanceEntity : entityList) {
                        if (TextUtils.equals(attendanceEntity.getUSER_ID(), id)) {
                            attendanceEntity.setIF_REPORT("1");
                        }
                    }
                }
            }
            // Runs even for an empty id array.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_attendance;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, and injects
        // mPresenter, which initData and the click handlers call.
        DaggerClassAttendanceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.classAttendanceLLayout));
        // The adapter and its listener are set up before the first request so the result has
        // somewhere to go.
        initRecyclerView();
        mPresenter.loadAttendanceList(classId, tcId, planId);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while the list reloads from the first page.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh  = true;
        // The paging and list state are reset before the request so the refreshed result replaces
        // the old rows rather than adding to them.
        pageIndex = 1;
        entityList.clear();
        adapter.notifyDataSetChanged();
        mPresenter.loadAttendanceList(classId, tcId, planId);
    }

    @Override
    public void showAttendance(List<ClassAttendanceEntity> source, List<ClassAttendanceEntity> target) {
        sourceList.clear();
        entityList.clear();
        sourceList.addAll(source);
        entityList.addAll(target);
        if (target.size() == 0 && isRefresh) {
            showState(2);
        } else {
            showState(1);
            updateListData(isRefresh, target);
        }
    }

    @OnClick({R.id.classAttendanceChooseLayout, R.id.classAttendanceBulkReportRTv,
            R.id.classAttendanceQuitReportRLayout, R.id.classAttendanceSendRtv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.classAttendanceBulkReportRTv: //批量上报
                // Entering report mode shows the quit and select-all bars and hides the
                // bulk-report button; quitting reverses this.
                adapter.setEditMode(true);
                mQuitReportRLayout.setVisibility(View.VISIBLE);
                mCheckAllLayout.setVisibility(View.VISIBLE);
                mBulkReportRTv.setVisibility(View.GONE);
                break;
            case R.id.classAttendanceQuitReportRLayout: //退出上报
                adapter.setEditMode(false);
                mQuitReportRLayout.setVisibility(View.GONE);
                mCheckAllLayout.setVisibility(View.GONE);
                mBulkReportRTv.setVisibility(View.VISIBLE);
                // Leaving report mode clears every row's check flag and the header box, so the
                // next session starts with nothing selected.
                for (ClassAttendanceEntity entity : entityList) {
                    entity.setCheck(false);
                }
                mCheckBox.setChecked(false);
                allChecked = false;
                break;
            case R.id.classAttendanceChooseLayout: //全选
                // The header box is toggled by hand, then the new state is copied onto every row
                // in entityList, including rows already reported.
                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(false);
                    allChecked = false;
                } else {
                    allChecked = true;
                    mCheckBox.setChecked(true);
                }

                for (ClassAttendanceEntity entity : entityList) {
                    entity.setCheck(allChecked);
                }
                adapter.notifyDataSetChanged();

                break;

            case R.id.classAttendanceSendRtv: //发送
                // Starts as an empty array of the right type for toArray below.
                String[] userIds = new String[0];
                List<String> data = new ArrayList<>();
                for (ClassAttendanceEntity entity: entityList) {
                    if (entity.isCheck()) {
                        data.add(entity.getUSER_ID());
                    }
                }
                // toArray makes an array of the checked rows' ids only: 5 rows with 2 checked gives
                // [id1, id2], and none checked gives an empty array.
                userIds = data.toArray(userIds);
                // The call is made even when no row is checked.
                mPresenter.reportBatchAttendance(userIds, tcId);
                break;
        }
    }
}
