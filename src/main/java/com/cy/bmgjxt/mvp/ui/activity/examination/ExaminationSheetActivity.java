/*
 * Shows the answer sheet of an exam or exercise as a list and lets the user start it. initData
 * picks a category from the launch type. It then either asks the presenter to submit a request
 * built from the stored user and launch extras, or to load the sheet directly. Results come back
 * through dispatchEvent, which numbers the questions and fills the adapter, while showTab switches
 * the loading layout between its states. The bottom button either routes to ExaminationDoActivity
 * or asks the presenter to start the exam, and the ebs_finish_examination event closes the screen.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cy.bmgjxt.adapter.examination.ExaminationSheetAdapter;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.examination.ActivityComponent;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAltC;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationSheetPresenter;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/gongHui/examination/ExaminationSheetActivity")
public class ExaminationSheetActivity extends BaseActivity<ExaminationSheetPresenter> implements ExamReportContractAltC.View2, OnItemClickListener {
    @BindView(R.id.examinationSheetLoading)
    LoadingLayout vLoading;
    @BindView(R.id.examinationSheetRView)
    RecyclerView mRecyclerView;
    @BindView(R.id.examinationSheetRtv)
    RTextView mExaminationSheetRtv;
    ExaminationSheetAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Autowired(name = "ID")
    String sheetId;
    @Autowired(name = "TYPE")
    int type;
    @Autowired(name = "RESOURCE_ID")
    String resourceId;
    @Autowired(name = "EXAM_ID")
    String examId;
    @Autowired(name = "ANS_TITLE")
    int ansTitle;
    @Autowired(name = "KM_ID")
    String kmId;
    @Autowired(name = "TREE_TYPE")
    String treeType;

    // 2 for types 16, 22, 25 and 26, otherwise 1
    int category = 0;

    private int page = 1;
    private int pageSize = 10;
    /**
     * Decides whether delivered data replaces or extends the list. It starts true, and reloadData
     * sets it true again.
     */
    private boolean refreshing = true;
    /**
     * Read from Hawk in initData. reloadData and the button handler dereference it, so they rely
     * on a stored user.
     */
    UserInfoEntity userInfo;

    private void initRecyclerView() {
        // The adapter receives sheetId and type when it is built, so it must be created after the
        // autowired extras are set.
        adapter = new ExaminationSheetAdapter(false, 0, sheetId, type);
        layoutManager = new LinearLayoutManager(getHostActivity());
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    private void setSheetData(boolean isRefresh, List sheetList) {
        page++;
        // A null list counts as size 0. On refresh it is still passed to setNewData, and on append
        // nothing is added.
        int size = sheetList == null ? 0 : sheetList.size();
        if (isRefresh) {
            adapter.setNewData(sheetList);
        } else {
            if (size > 0) {
                adapter.addData(sheetList);
            }
        }
        // Load-more is re-enabled after every batch, including an empty one.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void showToast(String str) {
        // The string from the presenter replaces sheetId rather than being shown. Later reloads
        // and the button navigation use this new id.
        sheetId = str;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostActivity());
    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled by the user, so it stays until hideLoading dismisses it.
        LoadDialog.showNotCancle(getHostActivity(), R.string.pub_wait);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExaminationSheetEntity item = (ExaminationSheetEntity) adapter.getData().get(position);
        UserInfoEntity info = (UserInfoEntity) Hawk.get("user_info");
    }

    @Override
    public void showTab(int tab) {
        // Codes: 0 is loading, 1 is content, 2 is empty, and 3 is error with a retry that calls
        // reloadData. Any other value changes nothing.
        if (tab == 0) {
            vLoading.showLoading();
        } else if (tab == 1) {
            vLoading.showContent();
        } else if (tab == 2) {
            vLoading.showEmpty();
        } else if (tab == 3) {
            vLoading.showError();
            vLoading.setRetryListener(v -> reloadData());
        }
    }

    @Override
    public void dispatchEvent(int type, Object... datas) {
        int temp;
        // Only event 0, the loaded sheet, is handled. Other event types are ignored.
        if (type == 0) {
            List<ExaminationSheetEntity.SheetParent> data = (List<ExaminationSheetEntity.SheetParent>) datas[0];
            // Number the questions consecutively across all sections
            temp = 1;
            // For example, sections of 3 and 2 questions get orders 1, 2, 3 and then 4, 5.
            for (ExaminationSheetEntity.SheetParent parent : data) {
                for (ExaminationSheetEntity.SheetParent.SheetChild child : parent.getLIST()) {
                    child.setITEM_ORDER(String.valueOf(temp));
                    temp++;
                }
            }
            // An empty result shows the empty view only while refreshing. Otherwise the data goes
            // to the adapter and the content view is shown.
            if (refreshing && data.size() == 0) {
                showTab(2);
            } else {
                setSheetData(refreshing, data);
                showTab(1);
            }
        }
    }

    public void reloadData() {
        refreshing = true;
        // Reloads with the current sheetId, which showToast may have replaced.
        mPresenter.loadExaminationSheet(userInfo.getUSER_ID(), sheetId, String.valueOf(category));
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.examinationSheetLLayout));
        // An ansTitle of 1 selects the tv_02 text. Any other value, including a missing extra,
        // selects tv_03.
        if (ansTitle != 1) {
            mExaminationSheetRtv.setText(R.string.examinationSheet_tv_03);
        } else {
            mExaminationSheetRtv.setText(R.string.examinationSheet_tv_02);
        }
        initRecyclerView();
        // userInfo must be set before the presenter calls below, since they read its USER_ID and
        // NJ_ID.
        this.userInfo = (UserInfoEntity) Hawk.get("user_info");

        // For example, type 22 gives category 2 and type 3 gives 1. The category is sent as a
        // string to both presenter calls.
        if (type == 25 || type == 16
                || type == 22 || type == 26) {
            category = 2;
        } else {
            category = 1;
        }
        // Type 25 loads the sheet directly by sheetId. Every other type first submits a request
        // built from kmId, resourceId and treeType.
        if (type != 25) {
            // A non-empty treeType is read again from the same extra. An empty or missing one
            // defaults to "5".
            if (!TextUtils.isEmpty(treeType)) {
                treeType = getIntent().getStringExtra("TREE_TYPE");
            } else {
                treeType = "5";
            }
            mPresenter.submitExamination(userInfo.getUSER_ID(), userInfo.getNJ_ID(), kmId, String.valueOf(type),
                    treeType, "1", resourceId, String.valueOf(category));
        } else {
            mPresenter.loadExaminationSheet(userInfo.getUSER_ID(), sheetId, String.valueOf(category));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examination_sheet;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies mPresenter.
        ActivityComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Any post with this tag closes the sheet, whatever the payload.
     */
    @Subscriber(tag = "ebs_finish_examination")
    public void sheetClosePagesEvent(TaggedValue taggedValue) {
        finish();
    }

    @OnClick({R.id.examinationSheetRtv})
    public void viewOnClick(View view) {
        if (view.getId() == R.id.examinationSheetRtv) {
            // If ansTitle is not 1, the button always opens ExaminationDoActivity with ID and
            // TYPE. If ansTitle is 1, type 25 asks the presenter to start the exam with examId,
            // types 16, 22 and 26 open ExaminationDoActivity, and any other type does nothing.
            if (ansTitle != 1) {
                ARouter.getInstance()
                        .build("/gongHui/examination/ExaminationDoActivity")
                        .withString("ID", sheetId)
                        .withInt("TYPE", type).navigation();
            } else {
                if (type == 25) {
                    mPresenter.startExamination(userInfo.getUSER_ID(), examId, sheetId);
                } else if (type == 16
                        || type == 22
                        || type == 26) {

                    ARouter.getInstance()
                            .build("/gongHui/examination/ExaminationDoActivity")
                            .withString("ID", sheetId)
                            .withInt("TYPE", type).navigation();
                }
            }
        }
    }
}
