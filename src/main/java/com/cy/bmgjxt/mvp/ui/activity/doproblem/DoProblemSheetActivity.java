/*
 * Shows the answer sheet for one paper, marks the questions that already have locally saved
 * answers, and submits those answers. initData opens a local xUtils database, reads the
 * DoProblemLocalData rows for sheetId and asks the presenter for the sheet. The presenter answers
 * through dispatchEvent type 0, which numbers every child item and flags it from the local rows
 * before filling the adapter. Submitting joins the local rows into one answer string, asking for
 * confirmation when items look unanswered. After dispatchEvent type 1 it may open a report page,
 * then posts two EventBus events and closes.
 */
package com.cy.bmgjxt.mvp.ui.activity.doproblem;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.doProblemSheet.DoProblemSheetComponentImpl;
import com.cy.bmgjxt.examsheet.contract.ExamSheetContract;
import com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter;
import com.cy.bmgjxt.adapter.examination.ExaminationSheetAdapter;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 答题卡
 */
@Route(path = "/gongHui/doproblem/DoProblemSheetActivity")
public class DoProblemSheetActivity extends BaseActivity<DoProblemSheetPresenter>
    implements ExamSheetContract.View2, OnItemClickListener {

    /**
     * Built in initRecyclerView rather than injected, from whatever sheetId and sheetType hold at
     * that moment.
     */
    ExaminationSheetAdapter adapter;

    /**
     * Used as the EVALUATION_ID filter for local rows and as the sheet id sent to the presenter.
     */
    @Autowired(name = "ID")
    String sheetId;
    /**
     * Chooses reportType for loading and submitting, and the TYPE passed to the report page.
     */
    @Autowired(name = "TYPE")
    int sheetType;
    int problemType;
    @BindView(R.id.examinationSheetLoading)
    LoadingLayout vLoading;
    @BindView(R.id.examinationSheetRtv)
    RTextView mExaminationSheetRtv;
    @BindView(R.id.examinationSheetRView)
    RecyclerView mRecyclerView;

    /**
     * Parent groups of the sheet, replaced whenever dispatchEvent type 0 arrives.
     */
    List<ExaminationSheetEntity.SheetParent> sheetParents = null;
    /**
     * Rebuilt on each submit click as one "itemId~answer~file~isT~score;" chunk per local row.
     */
    private String answerText = ""; // 答案
    /**
     * Rows saved locally for this sheet, matched to sheet items by ITEM_ORDER; after initData it
     * is never null.
     */
    private List<DoProblemLocalData> localData = null; // 本地数据集合
    private DbManager database;

    /**
     * Sent as a string to loadSheet and as an int to submitAnswers. Its value can differ between
     * those steps because initData and viewOnClick compute it differently.
     */
    int reportType = 0;

    private int pageNo = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    RecyclerView.LayoutManager layoutManager;
    /**
     * After dispatchEvent type 0 it is one more than the number of child items, e.g. 3 parents
     * with 4 children each leave it at 13.
     */
    int itemOrder = 1;

    /**
     * Describes DoProblem.db at schema version 2; write-ahead logging is enabled whenever the
     * database is opened.
     */
    public DbManager.DaoConfig databaseConfig  =  new DbManager.DaoConfig()
        .setDbName("DoProblem.db")
        .setDbVersion(2)
        .setDbOpenListener(new DbManager.DbOpenListener() {
            @Override
            public void onDbOpened(DbManager db) {
                // 开启WAL
                db.getDatabase().enableWriteAheadLogging();
            }
        })
        .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
            @Override
            public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

            }
        });

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DoProblemSheetComponentImpl.builder().appComponent(appComponent).activity(this).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examination_sheet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.examinationSheetLLayout));
        // The database is opened before the local rows are read below.
        database = x.getDb(databaseConfig);
        mExaminationSheetRtv.setText(R.string.examinationSheet_tv_01); // "提交"按钮显示文本

        // The adapter exists before any data can arrive through dispatchEvent.
        initRecyclerView();

        // Types 25, 16, 22 and 26 load the sheet with reportType 2 and every other type with 1.
        // viewOnClick recomputes reportType for the submit call.
        if (sheetType == 25
            || sheetType == 16
            || sheetType == 22
            || sheetType == 26) {
            reportType = 2;
        } else {
            reportType = 1;
        }
        sheetParents = new ArrayList<>();
        localData = new ArrayList<>();
        // A database error is only printed, and a null result is replaced below. Either way the
        // sheet still loads, with no items marked as done.
        try {
            localData = database.selector(DoProblemLocalData.class).where("EVALUATION_ID", "=", sheetId).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (localData == null) {
            localData = new ArrayList<>();
        }

        // user_id is read from Hawk storage; the presenter answers through dispatchEvent and
        // showTab.
        mPresenter.loadSheet((String)Hawk.get("user_id"), sheetId, String.valueOf(reportType));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getHostActivity(), message);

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

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 创建Adapter
        adapter = new ExaminationSheetAdapter(true, 1, sheetId, sheetType);
        layoutManager = new LinearLayoutManager(getHostActivity());
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(this);
        // 初始化RecyclerView
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // 设置Adapter
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * 更新列表数据
     */
    private void onDataLoaded(boolean isRefresh, List list) {
        pageNo++;
        int size = list == null ? 0 : list.size();

        if (isRefresh) {
            // A refresh replaces the list; otherwise only a non-empty list is appended.
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }

        // Load-more is ended after every page, whatever its size, because loadSheet takes no page
        // arguments.
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExaminationSheetEntity data = (ExaminationSheetEntity)adapter.getData().get(position);
        UserInfoEntity entity = (UserInfoEntity)Hawk.get("user_info");
    }

    /**
     * 显示状态
     */
    @Override
    public void showTab(int typeState) {
        // Same codes as elsewhere: 0 loading, 1 content, 2 empty, 3 error with a retry that calls
        // refreshData.
        if (typeState == 0) {
            vLoading.showLoading();

        } else if (typeState == 1) {
            vLoading.showContent();

        } else if (typeState == 2) {
            vLoading.showEmpty();

        } else if (typeState == 3) {
            vLoading.showError();
            vLoading.setRetryListener(v -> refreshData());
        }
    }



    /**
     * Closes the sheet when an event tagged ebs_brush_examination is posted.
     */
    @Subscriber(tag = "ebs_brush_examination")
    public void brushExaminationEvent(TaggedValue other) {
        finish();

    }

    @Override
    public void dispatchEvent(int type, Object... data) {
        if (type == 0) {// 加载数据
            // data[0] must be the list of SheetParent; it replaces the previous list, and
            // numbering restarts at 1.
            sheetParents =  (List<ExaminationSheetEntity.SheetParent>)data[0];
            itemOrder = 1;
            // Numbers every child across all parents in order, e.g. parents with 2 and 3 children
            // give orders 1–2 and 3–5. IS_T starts as "0" and becomes "1" only when a local row
            // with the same ITEM_ORDER has IS_DO "1". If several rows match, the last one decides.
            for (ExaminationSheetEntity.SheetParent sheetParent : sheetParents) {
                for (ExaminationSheetEntity.SheetParent.SheetChild sheetChild : sheetParent.getLIST()) {
                    sheetChild.setITEM_ORDER(String.valueOf(itemOrder));
                    sheetChild.setIS_T("0");

                    if (localData != null) {
                        for (DoProblemLocalData localDatum : localData) {
                            if (sheetChild.getITEM_ORDER().equals(localDatum.getITEM_ORDER())) {
                                if (TextUtils.equals(localDatum.getIS_DO(), "1")) {
                                    sheetChild.setIS_T("1");
                                } else {
                                    sheetChild.setIS_T("0");
                                }
                            }
                        }
                    }

                    itemOrder++;
                }
            }

            // An empty sheet on a refresh shows the empty state; otherwise the parents go to the
            // adapter and the content is shown.
            if (isRefresh && sheetParents.size() == 0) {
                showTab(2);
            } else {
                onDataLoaded(isRefresh, sheetParents);
                showTab(1);
            }

        }else if(type == 1){//试卷提交成功
            // Each listed sheetType opens the report route with that same TYPE and REPORT "1". Any
            // other type goes straight to the events and finish.
            switch (sheetType) {
                case 22:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 22)
                        .withString("REPORT", "1")
                        .navigation();
                    break;

                case 23:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 23)
                        .withString("REPORT", "1")
                        .navigation();
                    break;

                case 24:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 24)
                        .withString("REPORT", "1")
                        .navigation();
                    break;

                case 25:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 25)
                        .withString("REPORT", "1")
                        .navigation();
                    break;

                case 26:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 26)
                        .withString("REPORT", "1")
                        .navigation();
                    break;

                case 16:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 16)
                        .withString("REPORT", "1")
                        .navigation();
                    break;

                case 28:
                    ARouter
                        .getInstance()
                        .build("/gongHui/examination/ExaminationReportActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", 28)
                        .withString("REPORT", "1")
                        .navigation();
                    break;
            }

            // 通知考试页面关闭
            EventBus.getDefault().post(new TaggedValue(), "ebs_finish_examination");

            // 通知课件列表刷新
            EventBus.getDefault().post(new TaggedValue(), "ebs_course_brush_by_do_homework");

            finish();
        }
    }

    /**
     * 重新加载
     */
    public void refreshData() {
        // Reuses reportType as it stands. After a submit attempt it may differ from initData's
        // value: for sheetType 22 it is 2 after initData but 3 after viewOnClick.
        isRefresh = true;
        mPresenter.loadSheet((String)Hawk.get("user_id"), sheetId, String.valueOf(reportType));

    }

    @OnClick({ R.id.examinationSheetRtv })
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.examinationSheetRtv: // 提交
                answerText = "";
                boolean isAllDo = true;
                // Every local row adds one chunk; a null IS_T or SCORE becomes an empty field. For
                // example, ITEM_ID "q1", answer "A", empty file, IS_T "1" and SCORE "5" give
                // "q1~A~~1~5;".
                for (DoProblemLocalData data : localData) {
                    String score = data.getSCORE() != null ? data.getSCORE() : "";
                    String isCorrect = data.getIS_T() != null ? data.getIS_T() : "";

                    if (TextUtils.isEmpty(answerText)) { // 拼接所有问题项 + 答案格式
                        answerText = data.getITEM_ID() + "~" + data.getSTU_ANSWER() + "~" + data.getFILE_ADDR() + "~"
                            + isCorrect + "~" + score + ";";
                    } else {
                        answerText += data.getITEM_ID() + "~" + data.getSTU_ANSWER() + "~" + data.getFILE_ADDR() + "~"
                            + isCorrect + "~" + score + ";";
                    }

                    // 判断全部问题是否都响应
                    if (TextUtils.equals(data.getIS_DO(), "2")) { // 有未作答的题目
                        isAllDo = false;
                    }
                }

                // For submitting, sheetType 25 maps to 2, sheetType 1 to 1, and every other type
                // to 3.
                if (sheetType == 25) {
                    reportType = 2;
                } else if (sheetType == 1) {
                    reportType = 1;
                } else {
                    reportType = 3;
                }

                // Confirmation is asked when any row is unanswered or the sheet has more items
                // than local rows. itemOrder-1 is the item count, so 20 items with 18 saved rows
                // prompts. If the sheet never loaded, itemOrder is 1 and only IS_DO decides.
                if (!isAllDo || (itemOrder-1) > localData.size()) {
                    // 显示"提示"对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
                    builder.setMessage(getResources().getString(R.string.examinationSheet_tv_04));

                    // 设置"取消"、"确定"按钮
                    builder.setNegativeButton(getResources().getString(R.string.pub_cancel), null);
                    builder.setPositiveButton(getResources().getString(R.string.pub_confirm),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads answerText and reportType when the button is pressed, so
                                // another submit click before confirming rebuilds the values that
                                // are sent.
                                mPresenter.submitAnswers((String)Hawk.get("user_id"), sheetId, reportType, answerText);
                            }

                        });

                    builder.show();

                } else {
                    mPresenter.submitAnswers((String)Hawk.get("user_id"), sheetId, reportType, answerText);
                }
                break;

            default:
                break;

        }

    }

    @Override
    public void showLoading() {
        // Shows a non-cancellable wait dialog while the presenter works; hideLoading dismisses it.
        LoadDialog.showNotCancle(getHostActivity(), R.string.pub_wait);

    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostActivity());
    }

}
