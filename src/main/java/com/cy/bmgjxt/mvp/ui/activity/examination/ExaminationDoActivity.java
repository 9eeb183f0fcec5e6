/*
 * Runs the exam-answering screen. initData reads the routed ID and TYPE, maps the exam type to a
 * source type and asks the presenter for the answer sheet. dispatchEvent(0, sheets) builds one
 * pager page per question plus a final page for jumping to the sheet, restores the saved page from
 * a local xUtils database and saves the page after each swipe. Tab positions drive one-time hint
 * toasts whose shown state is kept as Hawk flags. For exam type 22 a 5-second timer polls exam
 * info while the screen is visible, and saveRecord(1) gathers the locally stored answers into one
 * string and submits them.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.model.HighLight;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.InputMethodUtils;
import com.cy.bmgjxt.examreport.contract.ExamReportContract;
import com.cy.bmgjxt.di.examination.ExaminationDoComponentImpl;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSaveItemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleChoiceFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleSelectFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleTrueOrFalseFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationSubjectivTopicFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationTurnToSheetFragment;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.mutablepageradapter.MutableStatePagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxThreadPoolTool;

import com.orhanobut.hawk.Hawk;

import org.xutils.DbManager;
import org.xutils.x;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

/**
 * 考试答题界面
 */
@Route(path = "/gongHui/examination/ExaminationDoActivity")
public class ExaminationDoActivity extends BaseActivity<ExaminationDoPresenter>
        implements ExamReportContract.View2 {

    /**
     * Filled from the "ID" extra by the ARouter injector in initData; read by every load, save and
     * navigation call below.
     */
    @Autowired(name = "ID")
    String examinationId;

    /**
     * Filled from the "TYPE" extra; stays 0 if the extra is missing. It selects the source type,
     * the hint toast, the back-press message, the polling timer and the submit type.
     */
    @Autowired(name = "TYPE")
    int examType;

    /**
     * 来源类型
     */
    private int sourceType;

    /**
     * Hosts one fragment per question plus the trailing sheet page.
     */
    @BindView(R.id.doViewPager)
    ViewPager mViewPager;

    /**
     * Kept hidden but still used as the index source: selected position and tab count drive
     * saving, restoring and sheet navigation.
     */
    @BindView(R.id.doTabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.examinationSheetRtv)
    RTextView mExaminationSheetRtv;

    @BindView(R.id.toolbarRightRLayout)
    RelativeLayout toolbarRightRLayout;

    /**
     * Switches between the loading, content, empty and error states in showTab and
     * restoreTabPosition.
     */
    @BindView(R.id.doProblemLoading)
    LoadingLayout vLoading;

    /**
     * Created only in dispatchEvent case 0, so it is null until sheet data has arrived.
     */
    private MutableStatePagerAdapter pagerAdapter;

    // 表头数据
    @Inject
    List<ExaminationSheetEntity.SheetParent> sheetParents;

    // 题的顺序
    @Inject
    List<String> itemOrders;

    /**
     * Opened from dbConfig in initData. It holds both the saved page per exam
     * (ExaminationSaveItemLocalData) and the per-question answers read by saveRecord
     * (DoProblemLocalData).
     */
    private DbManager dbManager;
    // 保存已答题的进度表
    private ExaminationSaveItemLocalData saveItem = null;
    // 做题本地序数据集配置
    public DbManager.DaoConfig dbConfig = new DbManager.DaoConfig()
            .setDbName("DoProblem.db")
            .setDbVersion(2)
            .setDbOpenListener(db -> db.getDatabase().enableWriteAheadLogging())
            .setDbUpgradeListener((db, oldVersion, newVersion) -> {

            });

    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        // Layout resource for this screen, inflated by the base activity.
        return R.layout.activity_examination_do;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        initStatusBar(true, findViewById(R.id.examinationDoLLayout));
        dbManager = x.getDb(dbConfig);
        // Injection has to come before the examType check and the loadSheet call, because both
        // read the injected fields. Moved later, examType would still be 0 and examinationId null.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // Exam types 25, 16, 22 and 26 load with source "2" and all others with "1". For example,
        // examType 22 sends "2" to loadSheet.
        if (examType == 25 || examType == 16 || examType == 22 ||  examType == 26)
        {
            sourceType = 2;
        }
        else
        {
            sourceType = 1;
        }

        // If the guide was already seen, show the hint for question 0. sheetParents still holds
        // the injected list here until dispatchEvent(0) replaces it.
        if (!TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_firsh_guide")))
        {
            showTypeTip(0);
        }

        // Sheet data comes back through dispatchEvent(0). The retry listener in showTab(3) repeats
        // this same call.
        mPresenter.loadSheet((String) Hawk.get("user_id"), examinationId, String.valueOf(sourceType));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Until the guide flag is stored, the guide is posted to the main-thread queue so it runs
        // after onResume returns. Afterwards, every resume re-shows the hint for question 0, which
        // only toasts if its own flag is still unset.
        if (TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_firsh_guide")))
        {
            new Handler().post(() -> showGuide());
        }
        else
        {
            showTypeTip(0);
        }

    }

    /**
     * One guide page that highlights the toolbar's right button, with 600 ms fade-in and fade-out.
     * alwaysShow(true) makes the library show it every time it is called; what stops repeats is
     * the Hawk flag written when the guide is removed.
     */
    private void showGuide()
    {
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("page1")
                .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                    @Override
                    public void onShowed(com.app.hubert.guide.core.Controller controller) {

                    }

                    @Override
                    public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                        // Closing the guide shows the question-0 hint and stores the flag that
                        // onResume and initData check.
                        showTypeTip(0);
                        Hawk.put("do_problem_firsh_guide", "1");
                    }
                })
                .setOnPageChangedListener(page -> {

                })
                .alwaysShow(true)
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(toolbarRightRLayout, HighLight.Shape.ROUND_RECTANGLE)
                        .setLayoutRes(R.layout.view_guide_do_problem_first, R.id.guideNextImg)
                        .setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation))
                .show();
    }

    /**
     * 还原TabLayout索引值,如果最后一个题已答,则索引-1,防止跳进答题卡页面
     */
    private void restoreTabPosition()
    {
        // The lookup waits 500 ms before reading the saved page and selecting its tab, then always
        // reveals the content.
        new Handler().postDelayed(() -> {
            try
            {
                // The row found here is also kept in saveItem, so saveProgress later updates it
                // instead of inserting a new one.
                saveItem = dbManager.selector(ExaminationSaveItemLocalData.class)
                        .where("EVALUATION_ID", "=", examinationId).findFirst();
            }
            catch (DbException e)
            {
                // On a read failure the content is shown at once, and saveItem keeps its earlier
                // value (null on a first load), so no tab is restored.
                showTab(1);
                e.printStackTrace();
            }

            if (saveItem != null)
            {
                if (!TextUtils.isEmpty(saveItem.getITEM_NUM()))
                {
                    // A saved index equal to the last tab means the sheet page, which the swipe
                    // listener stores when it opens the sheet activity. That case steps back one:
                    // with 11 tabs, saved "10" selects tab 9, while saved "4" selects tab 4.
                    if (saveItem.getITEM_NUM().equals(String.valueOf(mTabLayout.getTabCount() - 1)))
                    {
                        TabLayout.Tab tab = mTabLayout.getTabAt(Integer.parseInt(saveItem.getITEM_NUM()) - 1);
                        if (tab != null)
                            tab.select();
                    }
                    else
                    {
                        TabLayout.Tab tab = mTabLayout.getTabAt(Integer.parseInt(saveItem.getITEM_NUM()));
                        if (tab != null)
                            tab.select();
                    }

                }
            }
            vLoading.showContent();
        }, 500);


    }

    @Override
    public void showLoading()
    {
        // The dialog cannot be dismissed by the user; hideLoading closes it.
        LoadDialog.showNotCancle(getHostActivity(), R.string.pub_wait);
    }

    @Override
    public void hideLoading()
    {
        LoadDialog.dismiss(getHostActivity());
    }

    @Override
    public void showMessage(String message)
    {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);

    }

    @Override
    public void showTab(int type)
    {
        //type (0:加载中,1:正常,2:空,3:失败)
        if (type == 0)
        {
            vLoading.showLoading();
        }
        else if (type == 1)
        {
            vLoading.showContent();
        }
        else if (type == 2)
        {
            vLoading.showEmpty();
        }
        else if (type == 3)
        {
            vLoading.showError();
            // Retrying repeats the initial sheet request with the same user, exam and source type.
            vLoading.setRetryListener(v -> {
                mPresenter.loadSheet((String) Hawk.get("user_id"), examinationId, String.valueOf(sourceType));
            });
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        // Starts the activity through the MVPArms utility after rejecting a null intent.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent)
    {
        // Builds the DI component for this view; it injects the presenter and the sheetParents and
        // itemOrders lists.
        ExaminationDoComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.toolbarRightRLayout})
    public void viewOnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.toolbarRightRLayout:
                // Opens the sheet activity with the same ID and TYPE extras used to open this
                // screen.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/doproblem/DoProblemSheetActivity")
                        .withString("ID", examinationId)
                        .withInt("TYPE", examType)
                        .navigation();
                break;
        }
    }

    /**
     * Created by initScheduler, shut down in onStop and rebuilt in onPostResume.
     */
    private ScheduledExecutorService scheduler = null;

    /**
     * 处理页面切换
     */
    @Subscriber(tag = "ebs_brush_examination")
    public void brushExaminationEvent(TaggedValue tag)
    {
        // Tag -1 means there is no page to move to.
        if (tag.tag == -1)
        {
            return;
        }

        // The tag is a tab index. The last index is the sheet page, which opens the sheet activity
        // instead: with 11 tabs, tag 10 navigates and tag 3 selects tab 3 and shows its hint.
        if (tag.tag + 1 == mTabLayout.getTabCount())
        {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/doproblem/DoProblemSheetActivity")
                    .withString("ID", examinationId)
                    .withInt("TYPE", examType)
                    .navigation();
        }
        else
        {
            TabLayout.Tab tab = mTabLayout.getTabAt(tag.tag);
            if (tab != null)
                tab.select();
            showTypeTip(tag.tag);
        }

    }

    /**
     * 保存答题进度到本地
     */
    private void saveProgress()
    {
        // The tab position is read on the calling thread before the work moves to xUtils'
        // background task. Locking on the activity keeps overlapping saves from interleaving.
        final int selectedTab = mTabLayout.getSelectedTabPosition();
        x.task().run(() -> {
            synchronized (ExaminationDoActivity.this)
            {
            try
            {

                // An existing row is re-read and updated. Without one, a new row is inserted and
                // kept in saveItem, so later saves for this exam take the update path.
                if (saveItem != null)
                {

                    saveItem = dbManager.selector(ExaminationSaveItemLocalData.class)
                            .where("EVALUATION_ID", "=", examinationId).findFirst();
                    // The selected tab is read on the main thread when saveProgress is called.
                    saveItem.setITEM_NUM(String.valueOf(selectedTab));
                    dbManager.update(saveItem);

                }
                else
                {
                    saveItem = new ExaminationSaveItemLocalData();
                    saveItem.setEVALUATION_ID(examinationId);

                    saveItem.setITEM_NUM(String.valueOf(selectedTab));

                    dbManager.save(saveItem);

                }

            }
            catch (DbException e)
            {
                e.printStackTrace();
            }
            }
        });
    }


    /**
     * 题型提示
     *
     * @param tabPosition
     */
    private void showTypeTip(int tabPosition)
    {
        // Walks all children of all parents in order, counting a flat position, to find the
        // question at tabPosition. This matches tab indexes because dispatchEvent adds pages in
        // the same order. For example, with parents of 2 and 3 questions, position 2 is the second
        // parent's first child. The sheet page's index matches no child, so it shows nothing.
        int position = 0;
        for (ExaminationSheetEntity.SheetParent sheetParent : sheetParents)
        {

            for (ExaminationSheetEntity.SheetParent.SheetChild sheetChile : sheetParent.getLIST())
            {

                if (position == tabPosition)
                {
                    if (!TextUtils.isEmpty(sheetChile.getITEM_TYPE()))
                    {
                        int type = Integer.parseInt(sheetChile.getITEM_TYPE());
                        // Types 1 to 4 share one hint flag. Other question types pick a hint by
                        // exam type: {16, 1, 22, 28, 24, 26} use the second flag, 25 uses the
                        // fourth and the rest use the third. Each toast sets its flag first, so it
                        // appears once per stored flag.
                        if (type == 1 || type == 2 || type == 3 || type == 4)
                        {
                            TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_toast_first"));
                            if (TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_toast_first")))
                            {
                                new Handler().post(() -> {
                                    Hawk.put("do_problem_toast_first", "1");
                                    com.tamsiree.rxkit.view.RxToast.normal(getResources().getString(R.string.examinationDo_tv_40));
                                });

                            }

                        }
                        else
                        {
                            if (examType == 16 || examType == 1
                                    || examType == 22 || examType == 28
                                    || examType == 24 || examType == 26)
                            {
                                if (TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_toast_second")))
                                {
                                    new Handler().post(() -> {
                                        Hawk.put("do_problem_toast_second", "1");
                                        com.tamsiree.rxkit.view.RxToast.normal(getResources().getString(R.string.examinationDo_tv_42));
                                    });
                                }
                            }
                            else if (examType == 25)
                            {
                                if (TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_toast_four")))
                                {
                                    new Handler().post(() -> {
                                        Hawk.put("do_problem_toast_four", "1");
                                        com.tamsiree.rxkit.view.RxToast.normal(getResources().getString(R.string.examinationDo_tv_43));
                                    });
                                }
                            }
                            else
                            {
                                if (TextUtils.isEmpty((CharSequence) Hawk.get("do_problem_toast_third")))
                                {
                                    new Handler().post(() -> {
                                        Hawk.put("do_problem_toast_third", "1");
                                        com.tamsiree.rxkit.view.RxToast.normal(getResources().getString(R.string.examinationDo_tv_41));
                                    });
                                }
                            }
                        }
                    }

                }
                position++;

            }
        }

    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        // timerTool is only null-checked, shut down and tested in the code shown.
        if (timerTool != null)
        {
            if (timerTool.isShutDown())
            {
                startSyncTimer();
            }
        }
        // scheduler exists only after startSyncTimer has run. Once onStop has shut it down,
        // resuming builds a new executor through startSyncTimer, because a shut-down executor
        // rejects new tasks.
        if (scheduler != null)
        {
            if (scheduler.isShutdown())
            {

                startSyncTimer();
            }
        }

    }

    private RxThreadPoolTool timerTool = null;

    @Override
    protected void onStop()
    {
        super.onStop();
        if (timerTool != null)
        {
            // Stops further periodic polling while the screen is not visible.
            timerTool.shutDown();
        }
        if (scheduler != null)
        {
            scheduler.shutdown();
        }

    }

    public void initScheduler()
    {
        // A pool with 3 core threads whose names carry an increasing index. Each call replaces the
        // field with a new executor.
        scheduler = new ScheduledThreadPoolExecutor(3, new ThreadFactory()
        {
            private int threadIndex = 0;

            @Override
            public Thread newThread(@NonNull Runnable r)
            {
                return new Thread(r, "CourseDetailsThread--" + threadIndex++);
            }
        });
    }

    public void startSyncTimer()
    {

        initScheduler();
        // Calls loadExamInfo every 5000 ms, first after 5000 ms, on a scheduler thread rather than
        // the main thread.
        scheduler.scheduleAtFixedRate(() -> {
                    mPresenter.loadExamInfo(examinationId);
                }
                , 1000 * 5, 1000 * 5, TimeUnit.MILLISECONDS);

    }

    @Override
    public void dispatchEvent(int type, Object... obs)
    {
        switch (type)
        {
            // 0获取做题数据
            case 0:
                // The adapter receives itemOrders before the list is cleared and refilled below.
                pagerAdapter = new MutableStatePagerAdapter(getSupportFragmentManager(), itemOrders);
                mViewPager.setAdapter(pagerAdapter);
                // Tabs mirror the pager's pages, so tab index equals page index.
                mTabLayout.setupWithViewPager(mViewPager);
                mTabLayout.setVisibility(View.GONE);

                // obs[0] must be the list of sheet parents. It replaces the injected list that
                // showTypeTip reads.
                sheetParents = (List<ExaminationSheetEntity.SheetParent>) obs[0];
                itemOrders.clear();
                pagerAdapter.clearAllPageFragments();

                // pageIndex is the 1-based page number handed to each fragment, counted across all
                // parents.
                int pageIndex = 1;
                for (int parentIndex = 0; parentIndex < sheetParents.size(); parentIndex++)
                {
                    for (int i = 0; i < sheetParents.get(parentIndex).getLIST().size(); i++)
                    {
                        itemOrders.add(sheetParents.get(parentIndex).getLIST().get(i).getITEM_ORDER());

                        // ITEM_TYPE must parse as an integer. 1 is single choice, 2 or 3 is
                        // multiple select, 4 is true/false and anything else is subjective.
                        // Parents with 3 and 2 questions give pages 1 to 5.
                        int itemType = Integer.parseInt(sheetParents.get(parentIndex).getLIST().get(i).getITEM_TYPE());
                        if (itemType == 1)
                        {
                            pagerAdapter.addPageFragment(ExaminationMultipleChoiceFragment.newInstance( //选择题
                                    String.valueOf(sourceType),
                                    String.valueOf(examType),
                                    examinationId,
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ID(),
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ORDER(),
                                    pageIndex
                                    )
                            );
                        }
                        else if (itemType == 2 || itemType == 3)
                        {
                            pagerAdapter.addPageFragment(ExaminationMultipleSelectFragment.newInstance( //多选
                                    String.valueOf(sourceType),
                                    String.valueOf(examType),
                                    examinationId,
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ID(),
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ORDER(),
                                    pageIndex
                                    )
                            );
                        }
                        else if (itemType == 4)
                        {
                            pagerAdapter.addPageFragment(ExaminationMultipleTrueOrFalseFragment.newInstance( //判断题
                                    String.valueOf(sourceType),
                                    String.valueOf(examType),
                                    examinationId,
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ID(),
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ORDER(),
                                    pageIndex
                                    )
                            );
                        }
                        else
                        {
                            pagerAdapter.addPageFragment(ExaminationSubjectivTopicFragment.newInstance( // 主观题
                                    String.valueOf(sourceType),
                                    String.valueOf(examType),
                                    examinationId,
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ID(),
                                    sheetParents.get(parentIndex).getLIST().get(i).getITEM_ORDER(),
                                    pageIndex
                                    )
                            );
                        }
                        pageIndex++;
                    }
                }
                // Adds the trailing sheet page with an order of size + 1 (after 5 questions, "6"),
                // so itemOrders has one entry per page. The page gets empty item id and order and
                // a pageIndex one past the last question.
                itemOrders.add(String.valueOf(itemOrders.size() + 1));
                pagerAdapter.addPageFragment(ExaminationTurnToSheetFragment.newInstance(String.valueOf(sourceType),
                        String.valueOf(examType),
                        examinationId,
                        "",
                        "",
                        pageIndex
                        )
                );

                // Keeps up to 3 pages on each side of the current page alive.
                mViewPager.setOffscreenPageLimit(3);
                pagerAdapter.notifyDataSetChanged();
                showTab(1);

                // Single-element arrays let the anonymous listener keep state between callbacks.
                final int[] startTabPosition = {0};
                final boolean[] dragged = {false};

                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {


                    @Override
                    public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels)
                    {


                    }

                    @Override
                    public void onPageSelected(int positon)
                    {

                        LogUtil.d(String.valueOf(positon));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state)
                    {

                        // State 1 is dragging and 0 is idle. The start tab is recorded only when a
                        // user drag begins; settling (2) is ignored.
                        if (state == 1)
                        {
                            dragged[0] = true;
                            startTabPosition[0] = mTabLayout.getSelectedTabPosition();
                        }
                        if (state == 0)
                        {

                            int position = mTabLayout.getSelectedTabPosition();
                            // 比较从哪一页开始滑动和结束的页数
                            if (startTabPosition[0] > mTabLayout.getSelectedTabPosition())
                            {
                                saveProgress();

                            }
                            else if (startTabPosition[0] < mTabLayout.getSelectedTabPosition())
                            {
                                saveProgress();
                                // A drag forward onto the sheet page opens the sheet activity and
                                // steps back one tab. The save above has already stored the last
                                // index, which is why restoreTabPosition steps back when it reads
                                // that value. With 6 tabs, a swipe from 4 to 5 opens the sheet and
                                // reselects 4.
                                if (position + 1 == mTabLayout.getTabCount())
                                {
                                    if (dragged[0])
                                    {
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/doproblem/DoProblemSheetActivity")
                                                .withString("ID", examinationId)
                                                .withInt("TYPE", examType)
                                                .navigation();
                                        TabLayout.Tab tab = mTabLayout.getTabAt(position - 1);
                                        if (tab != null)
                                            tab.select();
                                    }
                                }
                            }
                            // position was read before any step back, so after reaching the sheet
                            // page it points at the sheet page and showTypeTip shows nothing.
                            dragged[0] = false;
                            showTypeTip(position);


                        }
                    }
                });


                // Runs after the pages and listener exist, so the selected saved tab is valid and
                // later swipes compare against it.
                restoreTabPosition();

                // Only exam type 22 polls exam info.
                if (examType == 22)
                {
                    startSyncTimer();
                }

                break;

            // 1 交卷回调结果
            case 1:
                // After a submission, type 22 also opens its report with REPORT "1". Then every
                // subscriber to the finish tag closes, onFinishEvent below included, and this
                // screen finishes too.
                if (examType == 22)
                {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationReportActivity")
                            .withString("ID", examinationId)
                            .withInt("TYPE", 22)
                            .withString("REPORT", "1")
                            .navigation();
                }
                EventBus.getDefault().post(new TaggedValue(), "ebs_finish_examination");
                finish();
                break;

            default:

                break;
        }
    }

    @Override
    public void onBackPressed()
    {

        // Back never closes the screen directly; super is not called. Exam types 24 and 28 share
        // one message, and unknown types get the default.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getHostActivity());

        switch (examType)
        {
            case 1:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_32));
                break;
            case 16:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_36));
                break;
            case 22:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_37));
                break;
            case 23:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_35));
                break;
            case 24:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_34));
                break;
            case 25:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_33));
                break;
            case 26:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_38));
                break;
            case 28:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_34));
                break;
            default:
                alertDialog.setMessage(getResources().getString(R.string.examinationDo_tv_39));

        }

        // Cancel only dismisses the dialog. Confirm finishes without saving or submitting
        // anything.
        alertDialog.setNegativeButton(getResources().getString(R.string.pub_cancel), null);
        ;
        alertDialog.setPositiveButton(getResources().getString(R.string.pub_confirm), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });
        alertDialog.show();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Runs the project's input-method cleanup for this activity after the base teardown.
        InputMethodUtils.clearInputMethodReferences(this);
    }

    @Subscriber(tag = "ebs_finish_examination")
    public void onFinishEvent(TaggedValue tag)
    {
        // Closes this screen when the finish tag is posted, whether by dispatchEvent(1) here or by
        // another screen.
        finish();
    }


    /**
     * 时间到时提交本地答题记录
     */
    @Override
    public void saveRecord(int type, String usedTime)
    {

        // Only type 1 (time up) acts; other values do nothing.
        if (type == 1) //交卷
        {

            showMessage("时间到，自动交卷");
            List<DoProblemLocalData> list = null;
            try
            {
                list = dbManager.selector(DoProblemLocalData.class).where("EVALUATION_ID", "=", examinationId).findAll();

            }
            catch (DbException e)
            {
                // On a read failure the list stays null and is treated as empty, so an empty
                // answer string is submitted.
                e.printStackTrace();
            }

            String answers = "";
            for (DoProblemLocalData item : list == null ? new ArrayList<DoProblemLocalData>() : list)
            {
                String score = "";
                String isRight = "";
                if (item.getSCORE() != null)
                {
                    score = item.getSCORE();
                }

                if (item.getIS_T() != null)
                {
                    isRight = item.getIS_T();
                }

                // Both branches append the same per-question record,
                // ITEM_ID~STU_ANSWER~FILE_ADDR~IS_T~SCORE;, with a null IS_T or SCORE written as
                // empty. For example, item "7", answer "A", file "", right "1" and score "2" give
                // "7~A~~1~2;".
                if (TextUtils.isEmpty(answers))
                {
                    answers = item.getITEM_ID() + "~" + item.getSTU_ANSWER() + "~" + item.getFILE_ADDR() + "~" + isRight + "~" + score + ";";
                }
                else
                {
                    String strAnswer = item.getITEM_ID() + "~" + item.getSTU_ANSWER() + "~" + item.getFILE_ADDR() + "~" + isRight + "~" + score + ";";
                    answers += strAnswer;
                }

            }
            // type is reused as the submission type: exam 25 submits 2, exam 1 submits 1 and all
            // others submit 3.
            switch (examType)
            {
                case 25:
                    type = 2;
                    break;
                case 1:
                    type = 1;
                    break;
                default:
                    type = 3;
                    break;
            }


            mPresenter.submitAnswers((String) Hawk.get("user_id"), examinationId, type, answers);
        }

    }

    @Override
    public Activity getHostActivity()
    {
        // Used as the context for the loading dialog and the back-press dialog.
        return this;
    }

    @Override
    public void killMyself()
    {
        // Lets the presenter close the screen.
        finish();
    }

}
