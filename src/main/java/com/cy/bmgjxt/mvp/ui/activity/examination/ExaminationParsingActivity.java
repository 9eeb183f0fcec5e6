/*
 * Shows an exam's answer parsing as swipeable pages: one page per question, then a closing sheet
 * page. initData derives userType from type and asks the presenter to load. dispatchEvent with
 * code 0 and the sheet groups in data[0] builds the pages behind hidden tabs, selects initialTab
 * and adds a listener. That listener opens the report when the user drags forward onto the last
 * page, then steps back one page. Event-bus subscribers can close the screen or jump to a tab, and
 * showTab switches the loading layout's state.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAlt;
import com.cy.bmgjxt.di.component.examination.DaggerExaminationParsingComponent;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingMultipleChoiceFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingTakePhotoFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationTurnToSheetFragment;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.mutablepageradapter.MutableStatePagerNotDestroyItemAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ruffian.library.widget.RTextView;

import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.xutils.common.util.LogUtil;

@Route(path = "/gongHui/examination/ExaminationParsingActivity")
public class ExaminationParsingActivity extends BaseActivity<ExaminationParsingPresenter> implements ExamReportContractAlt.View2 {
    @Autowired(name = "TYPE")
    int type;
    @BindView(R.id.toolbarRightRLayout)
    RelativeLayout toolbarRightRLayout;
    @BindView(R.id.examinationParsingLoading)
    LoadingLayout vLoading;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @Autowired(name = "COUNT")
    int initialTab;
    @BindView(R.id.examinationSheetRtv)
    RTextView mExaminationSheetRtv;
    @Autowired(name = "ID")
    String examId;
    @Inject
    List<ExaminationSheetEntity.SheetParent> sheetParents; // 答题卡分组集合，里面嵌套List
    @Inject
    List<String> itemOrders;
    private MutableStatePagerNotDestroyItemAdapter pagerAdapter;
    private int userType;

    @Subscriber(tag = "ebs_finish_examination")
    public void onFinishEvent(TaggedValue taggedValue) {
        finish();
    }

    @Subscriber(tag = "ebs_brush_examination")
    public void brushExaminationEvent(TaggedValue taggedValue){
        // Tag -1 is ignored, and so is the last tab (the sheet page). For example, with 6 tabs,
        // tag 5 does nothing, while tag 2 selects the third page.
        if (taggedValue.tag != -1 && (taggedValue.tag + 1) != mTabLayout.getTabCount() ){
            TabLayout.Tab tab = mTabLayout.getTabAt(taggedValue.tag);
            if (tab != null){
                tab.select();
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examination_parsing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true,findViewById(R.id.examinationParsingLLayout));

        // Types 25, 16, 22 and 26 map to userType 2 and every other type maps to 1. The value is
        // sent as a string both to the presenter and to each page fragment.
        if (type == 25 || type == 16 || type == 22 || type == 26){
            userType = 2;
        }else {
            userType = 1;
        }

        // The user id comes from Hawk storage and is cast to String, so the stored value under
        // "user_id" must be a String.
        mPresenter.loadParsing((String) Hawk.get("user_id"),examId,String.valueOf(userType));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExaminationParsingComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getHostActivity(),message);
    }

    @Override
    public void dispatchEvent(int code, Object... data) {
        if (code == 0){
            // The adapter receives itemOrders here, and the list is then refilled below before
            // notifyDataSetChanged is called.
            pagerAdapter = new MutableStatePagerNotDestroyItemAdapter(getSupportFragmentManager(), itemOrders);
            //viewPager加载adapter
            mViewPager.setAdapter(pagerAdapter);
            //TabLayout加载viewPager
            mTabLayout.setupWithViewPager(mViewPager);
            // The tabs stay hidden but still exist, because their indices drive page selection in
            // the event handler and the scroll listener.
            mTabLayout.setVisibility(View.GONE);

            // This is an unchecked cast: data[0] must hold the list of sheet groups, or later
            // reads fail with ClassCastException.
            sheetParents = (List<ExaminationSheetEntity.SheetParent>) data[0];

            // Clearing both collections first keeps a repeated code-0 dispatch, for example after
            // a retry, from appending duplicate pages.
            itemOrders.clear();
            pagerAdapter.clearAllPageFragments();
            // i is the 1-based question number handed to each page. For groups of 3 and 2 items,
            // the questions get 1 to 5 and the sheet page gets 6.
            int i = 1;
            for (int l = 0; l < sheetParents.size(); l ++){
                for (int m = 0; m < sheetParents.get(l).getLIST().size(); m ++){
                    itemOrders.add(sheetParents.get(l).getLIST().get(m).getITEM_ORDER());
                    // A non-numeric ITEM_TYPE throws NumberFormatException. Types 1 to 4 use the
                    // multiple-choice page and any other type uses the photo page.
                    int num = Integer.parseInt(sheetParents.get(l).getLIST().get(m).getITEM_TYPE());
                    if (num == 1 || num == 2 || num == 3 || num == 4){
                        pagerAdapter.addPageFragment(ExaminationParsingMultipleChoiceFragment.newInstance(String.valueOf(userType),String.valueOf(type),examId,sheetParents.get(l).getLIST().get(m).getITEM_ID(),sheetParents.get(l).getLIST().get(m).getITEM_ORDER(),i));
                    }else {
                        pagerAdapter.addPageFragment(ExaminationParsingTakePhotoFragment.newInstance(String.valueOf(userType),String.valueOf(type),examId,sheetParents.get(l).getLIST().get(m).getITEM_ID(),sheetParents.get(l).getLIST().get(m).getITEM_ORDER(),i));
                    }
                    i = i+1;
                }
            }
            // This adds an order entry for the sheet page, equal to the question count plus one;
            // with 5 questions it adds "6".
            itemOrders.add(String.valueOf(itemOrders.size() + 1));
            pagerAdapter.addPageFragment(ExaminationTurnToSheetFragment.newInstance(String.valueOf(userType),String.valueOf(type),examId,"","",i));
            pagerAdapter.notifyDataSetChanged();

            if (mTabLayout != null){
                // initialTab is 1-based and must lie between 1 and the tab count. With the default
                // 0, getTabAt(-1) returns null and requireNonNull throws.
                Objects.requireNonNull(mTabLayout.getTabAt(initialTab - 1)).select();
            }

            // viewPager - 事件
            showTab(1);

            // Single-element arrays let the anonymous listener update these values across
            // callbacks.
            final int[] swipeTab = {0};
            final boolean[] isScrollDone = {false};

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    LogUtil.d(String.valueOf(i));
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    // State 1 means the user started dragging, so the starting tab is recorded and
                    // the swipe is flagged as user-driven.
                    if (i == 1){
                        isScrollDone[0] = true;
                        swipeTab[0] = mTabLayout.getSelectedTabPosition();
                    }
                    // State 0 means the pager is idle, and the page reached can now be compared
                    // with where the drag began.
                    if (i == 0){
                        // pres is the selected position once scrolling has settled
                        int pres = mTabLayout.getSelectedTabPosition();
                        if (swipeTab[0] > mTabLayout.getSelectedTabPosition()) {
                            // 向前翻页时不处理
                        }else if (swipeTab[0] < mTabLayout.getSelectedTabPosition() && pres + 1 == mTabLayout.getTabCount() && isScrollDone[0]){
                            ARouter.getInstance().build("/gongHui/examination/ExaminationReportActivity")
                                    .withString("ID",examId)
                                    .withInt("TYPE",type)
                                    .withString("REPORT","2")
                                    .navigation();

                            @Nullable TabLayout.Tab tab = mTabLayout.getTabAt(pres - 1);
                            if (tab != null){
                                tab.select();
                            }
                        }
                        // The flag is reset so that a later page change without a drag, such as
                        // tab.select, never opens the report.
                        isScrollDone[0] = false;
                    }
                }
            });
        }
    }

    @Override
    public void showTab(int count) {
        // The codes mean 0 loading, 1 content, 2 empty and 3 error, and any other value changes
        // nothing.
        if (count == 0){
            vLoading.showLoading();
        }else if (count == 1){
            vLoading.showContent();
        }else if (count == 2){
            vLoading.showEmpty();
        }else if (count == 3){
            vLoading.showError();
            // Retry repeats initData's load with the same user id, exam id and userType.
            vLoading.setRetryListener(view -> mPresenter.loadParsing((String) Hawk.get("user_id"),examId,String.valueOf(userType)));
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // The wait dialog cannot be cancelled by the user, so it stays until hideLoading dismisses
        // it.
        LoadDialog.showNotCancle(getHostActivity(),R.string.pub_wait);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostActivity());
    }

    @Override
    public Activity getHostActivity(){
        return this;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.toolbarRightRLayout)
    public void viewOnClick(View view){
        // Opens the same report, with REPORT "2", that a forward swipe onto the last page opens.
        if (view.getId() == R.id.toolbarRightRLayout){
            ARouter.getInstance().build("/gongHui/examination/ExaminationReportActivity")
                    .withString("ID",examId)
                    .withInt("TYPE",type)
                    .withString("REPORT","2")
                    .navigation();
        }
    }
}
