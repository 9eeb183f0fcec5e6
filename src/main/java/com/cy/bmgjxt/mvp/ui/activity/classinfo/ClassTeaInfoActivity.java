/*
 * A screen that lists a training's course entries, loaded by tcId through the presenter, with
 * pull-to-refresh and an error-retry view. Tapping an entry's attendance area opens the route that
 * ClassSignInActivity is registered under, passing the course, training and class ids. Tapping the
 * entry itself, when its IF_QE is "1", starts a poll on the handler: pollRunnable sends message 0,
 * which asks the presenter for the selected entry's attendance info, and repeats every 60 seconds
 * until the dialog is dismissed or the activity is destroyed. The presenter answers through
 * updateData, with type 0 for the list and type 1 for the QR code.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.classinfo.di.DaggerClassTeaInfoComponent;
import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.cy.bmgjxt.adapter.ClassTeaInfoAdapter;
import com.cy.bmgjxt.dialog.QrCodeDialog;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassTeaInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gongHui/classinfo/ClassTeaInfoActivity")
public class ClassTeaInfoActivity extends BaseActivity<ClassTeaInfoPresenter> implements ClassTeacherContract.View2
        , SwipeRefreshLayout.OnRefreshListener
        , OnItemChildClickListener {

    @Autowired
    String tcId;
    @Autowired
    String classId;

    /**
     * Supplied by the Dagger component in setupActivityComponent, so it must be set before
     * initData calls initRecycler.
     */
    @Inject
    ClassTeaInfoAdapter adapter;

    @BindView(R.id.classTeaInfoLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.classTeaInfoSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.classTeaInfoRecyclerView)
    RecyclerView mRecyclerView;

    //记录分页加载的第几页
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * True for the first load and for refreshes, false after a load-more request. updateData uses
     * it to choose between replacing and appending, and to decide whether an empty result shows
     * the empty state.
     */
    private boolean isRefresh = true;
    private QrCodeDialog arCodeDialog;
    /**
     * Set on each child click that passes the debounce. The handler reads its PLAN_ID on every
     * poll, so polling follows whichever entry was tapped last.
     */
    private ClassTeaInfoEntity selectedEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_tea_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.classTeaInfoLLayout));
        initRecycler();
        mPresenter.loadTrainingDetails(tcId);
    }

    private void initRecycler() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Replaces the adapter data on refresh and appends a non-empty page otherwise, with a null
     * list counting as empty. pageIndex grows on every call, and loadMoreEnd(true) then ends
     * load-more.
     */
    private void appendData(boolean isRefresh, List data) {
        pageIndex += 1;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setList(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPresenter.loadTrainingDetails(tcId);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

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
    public Activity currentActivity() {
        return this;
    }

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
            // Shows the loading view and the refresh spinner, then reloads just as a pull would.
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassTeaInfoComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void updateData(int type, Object result) {
        switch (type) {
            case 0: //课程列表返回数据
                mSwipeRefreshLayout.setRefreshing(false);
                List dataList = (List) result;
                // Only an empty first page or refresh shows the empty state; an empty later page
                // still goes to appendData, which appends nothing.
                if (dataList.size() == 0 && isRefresh) {
                    showState(2);
                } else {
                    showState(1);
                    appendData(isRefresh, dataList);
                }
                break;

            case 1: //获取签到二维码返回数据
                // Creates and shows a new dialog when none exists or the last one is closed. A
                // dialog that is still showing only gets the new code through refresh, so each
                // 60-second poll updates it in place.
                GenerateArCodeEntity generateArCodeEntity = (GenerateArCodeEntity) result;

                //打开签到二维码弹框
                if (arCodeDialog == null) {
                    arCodeDialog = new QrCodeDialog(this, generateArCodeEntity);
                    arCodeDialog.show();
                    // Dismissing the dialog stops the poll; the null check covers a dismiss that
                    // arrives after onDestroy has cleared handler.
                    arCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            //停止轮询签到二维码
                            if (handler != null) {
                                handler.removeCallbacks(pollRunnable);
                            }
                        }
                    });
                } else {
                    if (arCodeDialog.isShowing()) { //已经显示，只需刷新二维码即可
                        arCodeDialog.refresh(generateArCodeEntity);
                    } else {
                        arCodeDialog = new QrCodeDialog(this, generateArCodeEntity);
                        arCodeDialog.show();
                        arCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                //停止轮询签到二维码
                                if (handler != null) {
                                    handler.removeCallbacks(pollRunnable);
                                }
                            }
                        });
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁弹框
        if (arCodeDialog != null) {
            arCodeDialog.dismiss();
            arCodeDialog = null;
        }

        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
            handler = null;
        }
    }

    @Override
    public void showLoading() { //不显示加载动画
    }

    @Override
    public void onRefresh() {
        //重新加载数据
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Load-more was switched off just above. isRefresh true makes the response replace the
        // list, and pageIndex restarts at 1.
        isRefresh = true;
        pageIndex = 1;
        mPresenter.loadTrainingDetails(tcId);
    }

    /**
     * Created on the main thread with the activity, so message 0 and pollRunnable run there.
     * Returning false lets Handler go on to its own handleMessage, which does nothing here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {

            switch (message.what) {
                case 0:
                    mPresenter.loadAttendanceInfo(tcId, selectedEntity.getPLAN_ID());
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Each run sends message 0 at once and schedules itself again after 60000 ms (one minute), so
     * requests continue until removeCallbacks is called.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            //请求签到二维码
            Message message = new Message();
            message.what = 0;
            handler.sendMessage(message);

            //延时1分钟再次执行
            handler.postDelayed(pollRunnable, 60000);
        }
    };

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int i) {
        // A tap within 1000 ms of the previous one is ignored before selectedEntity can change.
        if (RxTool.isFastClick(1000)) {
            return;
        }
        selectedEntity = (ClassTeaInfoEntity) adapter1.getData().get(i);

        switch (view.getId()) {

            // Opens the sign-in screen's route; the COURSE_ID, TC_ID and CLASS_ID keys match that
            // screen's injected fields.
            case R.id.classListDetailsAttendanceLayout: //考勤
                ARouter.getInstance()
                        .build("/gongHui/classinfo/LiveHistoryPlayActivity")
                        .withString("COURSE_ID", selectedEntity.getCOURSE_ID())
                        .withString("TC_ID", tcId)
                        .withString("CLASS_ID", classId)
                        .navigation();
                break;

            case R.id.classListDetailsItemLayout:
                //判断当前点击项课程是否支持扫码签到
                if(TextUtils.equals(selectedEntity.getIF_QE(), "1")){
                    //获取签到二维码
                    if(handler != null){
                        // Removing before posting keeps a single poll chain, so a second tap
                        // restarts the one-minute cycle instead of adding a second one.
                        handler.removeCallbacks(pollRunnable);
                        handler.post(pollRunnable);
                    }
                }else{
                    // Entries whose IF_QE is not "1", null included, only show a message, and no
                    // poll starts.
                    showMessage(getResources().getString(R.string.class_tea_info_04));
                }
                break;

            default:
                break;
        }
    }
}
