/*
 * Shows a searchable, paged list of courses whose source is chosen by the type extra, and opens
 * the course detail route when an item is tapped. initData sets the title and asks the presenter
 * for page 1. The presenter answers through dispatchEvent, which either shows the empty state or
 * hands the list to onDataLoaded. pageIndex, isFirstPage and keyword are shared by onRefresh,
 * onLoadMore and the search box: refresh and search go back to page 1, load-more asks for
 * pageIndex, and pageIndex advances only in onDataLoaded after a page arrives.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.home.HomeCourseComponentImpl;
import com.cy.bmgjxt.courselist.contract.CourseTcListContract;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.mvp.presenter.home.HomeCoursePresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gongHui/home/HomeCourseActivity")
public class HomeCourseActivity extends BaseActivity<HomeCoursePresenter> implements CourseTcListContract.View2, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
    @BindView(R.id.homeCourseTitleTv)
    TextView mTitleTv;
    @BindView(R.id.homeCourseEText)
    EditText mHomeCourseEText;
    @BindView(R.id.homeCourseLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.homeCourseSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.homeCourseRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Supplied by the component built in setupActivityComponent. It has to be in place before
     * initData, because initList attaches it and all paging goes through its load-more module.
     */
    @Inject
    CraftsmanCourseAdapter adapter;
    @Autowired
    String teaId;
    @Autowired
    String sxjdId;
    /*
     * 0:获取课程列表
     * 1:获取实训基地课程列表
     * 2:获取讲师下所有课程
     * 3:获取培训机构下所有课程
     * 4:导航栏搜索查询课程列表
     * */
    @Autowired
    int type;
    /**
     * typeIdOne to typeIdThree are read only in modes 3 and 4. typeGz and classType are sent only
     * in mode 3, and title is used only as the heading of modes 3 and 4.
     */
    @Autowired
    String typeIdOne = "";
    @Autowired
    String typeIdTwo = "";
    @Autowired
    String typeIdThree = "";
    @Autowired
    String typeGz = "";
    @Autowired
    String title = "";
    @Autowired
    String classType;

    /**
     * pageIndex is the next page to request and starts at 1. pageSize is both the request size and
     * the threshold onDataLoaded uses to detect the last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Read when a response arrives rather than captured per request, so it reflects whichever of
     * onRefresh or onLoadMore ran last.
     */
    private boolean isFirstPage = true;

    /**
     * Starts empty and changes only when the search action fires. Every mode sends it with each
     * request, including load-more pages.
     */
    private String keyword = "";

    /**
     * Wires the list: pull-to-refresh calls onRefresh, taps call onItemClick, and reaching the end
     * calls onLoadMore through the adapter's load-more module.
     */
    private void initList() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //设置LayoutManager方式为线性列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        //设置条目点击
        adapter.setOnItemClickListener(this);

        //设置加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);

        //开启自动加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    /**
     * With pageSize 10, a first page of 10 replaces the data, pageIndex goes from 1 to 2 and
     * load-more stays open. A later page of 4 is appended, pageIndex becomes 3, and because 4 <
     * 10, loadMoreEnd(true) marks the end. A null or empty later page adds nothing and also ends
     * load-more.
     */
    private void onDataLoaded(boolean isFirstPage, List data) {
        pageIndex++;

        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            // Replaces rather than appends, so a refresh or a new search drops the earlier pages.
            adapter.setNewInstance(data);
        } else if (size > 0) {
            adapter.addData(data);
        }

        if (size < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void initView() {
        // Any action other than search or IME_NULL (what Enter delivers) returns false, which
        // leaves it to the editor's normal handling.
        mHomeCourseEText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                // Trimmed, so surrounding spaces don't change the query. A blank box searches with
                // an empty keyword and reloads page 1 of the current mode.
                keyword = v.getText().toString().trim();
                onRefresh();
                return true;
            }

            return false;
        });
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
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ignores a tap that RxTool.isFastClick(300) reports as a quick repeat, so one item cannot
        // open the detail page twice.
        if (RxTool.isFastClick(300)) {
            return;
        }
        // The cast assumes the adapter holds only CraftsmanCourseEntity items. The entity's tcId
        // and classType are forwarded as the TC_ID and CLASS_TYPE extras.
        CraftsmanCourseEntity entity = (CraftsmanCourseEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity").withString("TC_ID", entity.getTcId()).withString("CLASS_TYPE", entity.getClassType()).navigation();
    }

    @Override
    public void showTab(int type) {
        switch (type) {
            case 0:
                //加载中
                vLoading.showLoading();
                break;
            case 1:
                //显示内容
                vLoading.showContent();
                break;
            case 2:
                //显示空
                vLoading.showEmpty();
                break;
            case 3:
                //显示错误
                vLoading.showError();
                // Retry shows the loading view and then reloads page 1 through onRefresh, so
                // paging restarts instead of repeating the failed page.
                vLoading.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTab(0);
                        onRefresh();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void dispatchEvent(int code, Object... data) {
        // Codes 0 to 4 match the type modes and are all handled the same way, with data[0] holding
        // the result List. Any other code is ignored.
        switch (code) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Stops the pull-to-refresh spinner for both refresh and load-more responses.
                mSwipeRefreshLayout.setRefreshing(false);
                List tcinfoList = (List) data[0];
                // Only an empty first page shows the empty state, and in that case pageIndex stays
                // at 1 and the adapter is not touched. An empty later page goes to onDataLoaded,
                // which ends load-more and keeps the rows already shown.
                if (tcinfoList.size() == 0 && isFirstPage) {
                    showTab(2);
                } else {
                    showTab(1);
                    onDataLoaded(isFirstPage, tcinfoList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Cleared before the request so the response is treated as a page to append.
        isFirstPage = false;
        // Requests pageIndex, which onDataLoaded has already advanced past the last page received.
        // Mode 4 sends "" where mode 3 sends classType, and an unknown type sends nothing.
        switch (type) {
            case 0:
                //获取课程列表
                mPresenter.requestCourseList(pageIndex, pageSize, keyword);
                break;
            case 1:
                //获取实训基地课程列表
                mPresenter.requestSxjdCourseList(pageIndex, pageSize, keyword, sxjdId);
                break;
            case 2:
                //获取讲师下所有课程
                mPresenter.requestTeacherCourseList(pageIndex, pageSize, keyword, teaId);
                break;
            case 3:
                //获取培训机构下所有课程
                mPresenter.requestTcinfoCourseList(pageIndex, pageSize, classType, keyword, typeIdOne, typeIdTwo, typeIdThree, typeGz);
                break;
            case 4:
                //导航栏搜索查询课程列表
                mPresenter.requestNavigationCourseList(pageIndex, pageSize, "", keyword, typeIdOne, typeIdTwo, typeIdThree);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        //保证删除结尾后的adapter自动加载不被触发
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        // The requests below pass 1 directly. pageIndex is reset so that onDataLoaded moves it to
        // 2 for the next load-more.
        isFirstPage = true;
        pageIndex = 1;
        switch (type) {
            case 0:
                //获取课程列表
                mPresenter.requestCourseList(1, pageSize, keyword);
                break;
            case 1:
                //获取实训基地课程列表
                mPresenter.requestSxjdCourseList(1, pageSize, keyword, sxjdId);
                break;
            case 2:
                //获取讲师下所有课程
                mPresenter.requestTeacherCourseList(1, pageSize, keyword, teaId);
                break;
            case 3:
                //获取培训机构下所有课程
                mPresenter.requestTcinfoCourseList(1, pageSize, classType, keyword, typeIdOne, typeIdTwo, typeIdThree, typeGz);
                break;
            case 4:
                //导航栏搜索查询课程列表
                mPresenter.requestNavigationCourseList(1, pageSize, "", keyword, typeIdOne, typeIdTwo, typeIdThree);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.homeCourseLLayout));
        initView();
        initList();
        // The first request relies on the defaults pageIndex 1 and isFirstPage true, so it behaves
        // like a refresh without disabling load-more first. An unknown type leaves the title unset
        // and sends no request.
        switch (type) {
            case 0:
                //获取课程列表
                mTitleTv.setText(getResources().getString(R.string.home_craftsman_02));
                mPresenter.requestCourseList(pageIndex, pageSize, keyword);
                break;
            case 1:
                //获取实训基地课程列表
                mTitleTv.setText(getResources().getString(R.string.title_30));
                mPresenter.requestSxjdCourseList(pageIndex, pageSize, keyword, sxjdId);
                break;
            case 2:
                //获取讲师下所有课程
                mTitleTv.setText(getResources().getString(R.string.title_02));
                mPresenter.requestTeacherCourseList(pageIndex, pageSize, keyword, teaId);
                break;
            case 3:
                //获取培训机构下所有课程
                mTitleTv.setText(title);
                mPresenter.requestTcinfoCourseList(pageIndex, pageSize, classType, keyword, typeIdOne, typeIdTwo, typeIdThree, typeGz);
                break;
            case 4:
                //导航栏搜索查询课程列表
                mTitleTv.setText(title);
                mPresenter.requestNavigationCourseList(pageIndex, pageSize, "", keyword, typeIdOne, typeIdTwo, typeIdThree);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects its @Inject fields, such
        // as adapter.
        HomeCourseComponentImpl
                .builder()
                .appComponent(appComponent)
                .homeCourseModule(this)
                .build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout has to contain the five views bound in HomeCourseActivity_ViewBinding, plus
        // homeCourseLLayout, which initStatusBar uses.
        return R.layout.activity_home_course;
    }
}
