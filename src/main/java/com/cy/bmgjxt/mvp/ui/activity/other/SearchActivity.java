/*
 * Course search screen that asks the presenter for course pages and shows them in a
 * pull-to-refresh list that loads more pages as the user scrolls. Results come back through
 * handleResult, and its tag chooses the work: tag 0 delivers a page of courses, tag 1 opens a
 * three-level catalogue filter dialog, and tags 2 and 3 refresh that dialog's lower levels. The
 * keyword, the three filter levels, pageIndex and isFirstPage are shared by every request.
 * onRefresh sets these back to page 1, showPageData moves pageIndex forward after each page, and
 * the load-more listener fetches the page that pageIndex names. Tapping a course opens its details
 * screen through ARouter.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.home.CourseSearchContract;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.dialog.SearchFilterDialog;
import com.cy.bmgjxt.di.SearchComponent;
import com.cy.bmgjxt.mvp.presenter.other.SearchPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索课程界面
 */
@Route(path = "/bmgjxt/other/SearchActivity")
public class SearchActivity extends BaseActivity<SearchPresenter> implements CourseSearchContract.CourseSearchView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.searchEt)
    EditText mSearchEt;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.searchSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.searchRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Course class filter sent with every course request; ARouter injection fills it from the
     * "CLASS_TYPE" extra.
     */
    @Autowired
    String classType;
    @Inject
    CourseListAdapter adapter;

    /**
     * Number of the next page to request. It starts at 1, goes back to 1 in onRefresh, and goes up
     * by one in showPageData after each page is shown, so after the first page is displayed a
     * load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * A reply with fewer items than this marks the last page and stops load-more.
     */
    private int pageSize = 10;
    /**
     * True while the current request is for page 1. handleResult uses it to decide whether the
     * reply replaces the list or is appended, and whether an empty reply shows the empty state.
     */
    private boolean isFirstPage = true;

    // 根据关键字搜索
    private String keyword = "";
    /**
     * Last catalogue level list received; it is passed to the dialog when the dialog is created or
     * updated.
     */
    private SearchLevelListEntity levelListEntity;
    private SearchFilterDialog levelDialog;
    /**
     * Catalogue filter levels 1 to 3 sent with every course request. An empty string stands for no
     * choice at that level. The menu button clears all three, and the filter dialog sets them.
     */
    private String filterLevel1 = "";
    private String filterLevel2 = "";
    private String filterLevel3 = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extends the status bar styling over the top search bar layout.
        initStatusBar(true, findViewById(R.id.searchLLayout));
        // Covers both a missing extra (null) and an empty one, so every request is sent a non-null
        // class type.
        if (TextUtils.isEmpty(classType)) {
            classType = "";
        }
        // Requests page 1 with an empty keyword and no filters as soon as the screen opens; the
        // reply arrives in handleResult with tag 0.
        mPresenter.loadTcInfoList(pageIndex, pageSize, classType, keyword, filterLevel1, filterLevel2, filterLevel3);

        initRecyclerView();

        initView();
    }

    // load more
    private void initLoadMore() {

        // Fires when the user scrolls to the list's end. isFirstPage is set to false so the reply
        // is appended, and pageIndex has already been moved forward by showPageData.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isFirstPage = false;
                mPresenter.loadTcInfoList(pageIndex, pageSize, classType, keyword, filterLevel1, filterLevel2, filterLevel3);
            }
        });

        // Starts loading the next page automatically when the footer becomes visible, without a
        // tap on it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    private void initView() {
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED shares the value 0 with IME_NULL, which also covers the
                // Enter key of a hardware keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Trimmed, so a keyword of "  java " is searched as "java"; an empty field
                    // still starts a search, with an empty keyword.
                    keyword = v.getText().toString().trim();
                    // A new keyword always restarts from page 1 through onRefresh, never from the
                    // current page.
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerView() {
        //设置下拉刷新控件
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //上拉加载
        initLoadMore();
    }

    //show page data
    private void showPageData(boolean isRefresh, List newData) {
        // Moved forward even when the page is empty, so after page 1 has been shown the next
        // load-more requests page 2.
        pageIndex++;

        //1.Data available
        int size = newData == null ? 0 : newData.size();

        //2.show data
        if (isRefresh) {
            // On a refresh the list is replaced, even by an empty or null list, so earlier results
            // do not stay on screen.
            adapter.setList(newData);
        } else {
            // An empty later page adds nothing; the size check below then ends load-more.
            if (size > 0) {
                adapter.addData(newData);
            }
        }

        //3.Judging whether there are more data on this page.
        if (size < pageSize) {
            // End of line (last page)
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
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
        // The item is read back from the adapter's own data, so position must index the list of
        // CourseListEntity items it shows.
        CourseListEntity entity = (CourseListEntity) adapter.getData().get(position);
        // The details screen gets the clicked course's own class type, not this screen's
        // classType.
        ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                .withString("TC_ID", entity.getTcId())
                .withString("CLASS_TYPE", entity.getClassType())
                .navigation();
    }

    // set current state of load
    @Override
    public void setLoadState(int state) {
        // Maps presenter states onto the loading layout: 0 loading, 1 content, 2 empty, 3 error.
        // Any other value changes nothing.
        if (state == 0) {
            //loading
            vLoading.showLoading();
        } else if (state == 1) {
            //success
            vLoading.showContent();
        } else if (state == 2) {
            //no data
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            // The retry listener is set again on each error. A retry shows the loading state and
            // the refresh spinner, then reloads page 1 with the current keyword and filters.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //reloading
                    setLoadState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    // 对异步回调结果进行处理
    @Override
    public void handleResult(int tag, Object o) {
        // Tags 0 to 3 are handled here; any other tag is ignored.
        switch (tag) {
            case 0:
                // 获取课程列表成功
                mSwipeRefreshLayout.setRefreshing(false);
                List<CourseListEntity> entities = (List<CourseListEntity>) o;
                // An empty first page shows the empty state and leaves the adapter untouched. An
                // empty later page goes on to showPageData, which ends load-more.
                if (entities.size() == 0 && isFirstPage) {
                    setLoadState(2);
                } else {
                    setLoadState(1);
                    showPageData(isFirstPage, entities);
                }
                break;
            case 1:
                // 获取目录
                levelListEntity = (SearchLevelListEntity) o;
                // Each tag 1 reply builds a new dialog, and levelDialog then points to it, so tags
                // 2 and 3 always update the newest dialog.
                levelDialog = new SearchFilterDialog(this, levelListEntity);
                levelDialog.show();
                levelDialog.setOnFilterListener(new SearchFilterDialog.SearchFilterListener() {
                    @Override
                    public void onFilterChanged(int filterType, String key1, String key2, String key3) {
                        // Type 1 is a level-one pick: lower levels are cleared and the next level
                        // is requested. Type 2 is a level-two pick: level three is cleared. Type 3
                        // applies all three keys and reloads page 1. The course list changes only
                        // for type 3.
                        switch (filterType) {
                            case 1:// 一级初始化过滤条件
                                filterLevel1 = key1;
                                filterLevel2 = "";
                                filterLevel3 = "";
                                mPresenter.loadLevelList(filterLevel1, filterLevel2, 1);
                                break;
                            case 2:// 一二级联动
                                filterLevel2 = key2;
                                filterLevel3 = "";
                                mPresenter.loadLevelList(filterLevel1, filterLevel2, 2);
                                break;
                            case 3:// 三级过滤确定
                                filterLevel1 = key1;
                                filterLevel2 = key2;
                                filterLevel3 = key3;
                                onRefresh();
                                break;
                        }
                    }
                });
                break;
            case 2:// 一二级联动
                levelListEntity = (SearchLevelListEntity) o;
                // Tags 2 and 3 are ignored until a tag 1 reply has created the dialog.
                if (levelDialog != null) {
                    levelDialog.updateLevels(1, levelListEntity);
                }
                break;
            case 3:// 二三级联动
                levelListEntity = (SearchLevelListEntity) o;
                if (levelDialog != null) {
                    levelDialog.updateLevels(2, levelListEntity);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Turns off load-more while page 1 is being fetched, so a scroll cannot request a page
        // with the old pageIndex at the same time.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        //need reset
        isFirstPage = true;
        // 每次搜索重置为第一页
        pageIndex = 1;
        mPresenter.loadTcInfoList(pageIndex, pageSize, classType, keyword, filterLevel1, filterLevel2, filterLevel3);
    }

    @OnClick({R.id.searchContentsMenuImg})
    public void onViewClick(View view) {
        if (view.getId() == R.id.searchContentsMenuImg) {
            // 选择目录
            if (RxTool.isFastClick(1000)) {
                return;
            }

            // Opening the menu clears all three filter levels before the top level is requested
            // with level argument 0.
            filterLevel1 = "";
            filterLevel2 = "";
            filterLevel3 = "";
            mPresenter.loadLevelList(filterLevel1, filterLevel2, 0);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph for this screen and fills the @Inject fields, including adapter
        // and mPresenter, which initData and every listener use.
        SearchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent; otherwise the start is handed to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
