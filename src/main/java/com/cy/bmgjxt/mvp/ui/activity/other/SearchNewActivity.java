/*
 * Course search screen that first shows a panel of hot search words and switches to a paged course
 * list once a search starts. The presenter's replies arrive in handleResult: tag 0 is a page of
 * courses, tags 1 to 3 drive the catalogue filter dialog, and tag 4 delivers the hot words shown
 * as tappable tags. The keyword, the four filter levels, pageIndex and isFirstPage are shared by
 * every course request. onRefresh and a tag tap reset paging to page 1, and showPageData moves it
 * forward. An empty search brings the hot-word panel back, and the cancel text closes the screen.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.cy.bmgjxt.home.SearchContract;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.dialog.SearchFilterDialog;
import com.cy.bmgjxt.di.SearchNewComponent;
import com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索课程界面
 */
@Route(path = "/bmgjxt/other/SearchNewActivity")
public class SearchNewActivity extends BaseActivity<SearchNewPresenter> implements SearchContract.SearchView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.searchEt)
    EditText mSearchEt;
    @BindView(R.id.searchSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Panel that holds the hot words; it is shown in place of the list while the keyword is empty.
     */
    @BindView(R.id.searchNewHotWordLLayout)
    LinearLayout mHotWordLLayout;
    /**
     * Hidden until at least one non-empty hot word arrives with tag 4.
     */
    @BindView(R.id.searchNewTGroup)
    TagGroup mTGroup;
    @BindView(R.id.searchRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout vLoading;

    @Inject
    CourseListAdapter adapter;

    /**
     * Course class filter sent with every course request; ARouter injection fills it from the
     * "CLASS_TYPE" extra.
     */
    @Autowired
    String classType;
    /**
     * Number of the next page to request. It is reset to 1 by onRefresh and by a tag tap, and goes
     * up by one after each page is shown.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * True while the current request is for page 1; it decides whether a reply replaces or extends
     * the list.
     */
    private boolean isFirstPage = true;

    // 根据关键字搜索
    private String keyword = "";
    private SearchLevelListEntity levelListEntity;
    private SearchFilterDialog levelDialog;
    /**
     * Filter levels sent with every course request; an empty string stands for no choice at that
     * level.
     */
    String filterLevel1 = "";
    String filterLevel2 = "";
    String filterLevel3 = "";
    /**
     * Nothing in this class assigns a value to it, so every request made from here sends an empty
     * fourth level.
     */
    String filterLevel4 = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_search_new;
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

        // Only the hot words are requested at start. No course page is loaded until the user
        // searches or taps a tag.
        mPresenter.loadHotWords();

        initRecyclerView();

        initView();
    }

    //加载页面
    private void showPageData(boolean isRefresh, List newData) {
        // Moved forward even when the page is empty, so after page 1 has been shown the next
        // load-more requests page 2.
        pageIndex++;

        //1.Data available
        int size = newData == null ? 0 : newData.size();

        //2.show data
        if (isRefresh) {
            // On a refresh the list is replaced, even by an empty or null list.
            adapter.setList(newData);
        } else {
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

    //分页控制
    private void initLoadMore() {

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the reply as a later page so it is appended; pageIndex was already moved
                // forward by showPageData.
                isFirstPage = false;
                mPresenter.loadTcInfoList(pageIndex, pageSize, classType, keyword, filterLevel1, filterLevel2, filterLevel3, filterLevel4);
            }
        });

        // Starts loading the next page automatically when the footer becomes visible.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    private void initView() {
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED shares the value 0 with IME_NULL, which also covers the
                // Enter key of a hardware keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    keyword = v.getText().toString().trim();
                    // A blank or all-space search sends no request. It shows the hot-word panel
                    // again and clears any empty or error overlay through state 1.
                    if (TextUtils.isEmpty(keyword)) {
                        mHotWordLLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        setLoadState(1);
                    } else {
                        // A non-empty keyword swaps the hot-word panel for the list and reloads
                        // from page 1.
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mHotWordLLayout.setVisibility(View.GONE);
                        onRefresh();
                    }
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
        // The item is read back from the adapter's own data, so position must index its list of
        // CourseListEntity items.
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
            //error
            vLoading.showError();
            // The retry listener is set again on each error. A retry shows the loading state and
            // the refresh spinner, then reloads page 1.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // Tags 0 to 4 are handled here; any other tag is ignored.
        switch (tag) {
            case 0:
                // 获取课程列表成功
                mSwipeRefreshLayout.setRefreshing(false);
                List<CourseListEntity> entities = (List<CourseListEntity>) o;
                // An empty first page shows the empty state and leaves the adapter as it was. An
                // empty later page goes to showPageData, which ends load-more.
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
                // 2 and 3 update the newest dialog.
                levelDialog = new SearchFilterDialog(this, levelListEntity);
                levelDialog.show();
                levelDialog.setOnFilterListener(new SearchFilterDialog.SearchFilterListener() {
                    @Override
                    public void onFilterChanged(int filterType, String key1, String key2, String key3) {
                        // Type 1 sets level one and clears the levels below it. Type 2 sets level
                        // two and clears level three. Both request the next level list. Type 3
                        // applies all three keys and reloads page 1. None of them touches
                        // filterLevel4.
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
            case 4:
                // Tag 4 must carry a String array; Arrays.asList gives a fixed-size list view of
                // it.
                List<String> words = Arrays.asList((String[]) o);
                List<Tag> tags = new ArrayList<>();
                for (int i = 0; i < words.size(); i++) {
                    // Empty entries are skipped, so {"java", "", "ui"} gives two tags. The tag
                    // group is made visible only when at least one word is non-empty.
                    if (!TextUtils.isEmpty(words.get(i))) {
                        mTGroup.setVisibility(View.VISIBLE);
                        Tag oTag = new Tag();
                        oTag.setType(0);
                        oTag.setTagText(words.get(i));
                        tags.add(oTag);
                    }
                }
                // Called even when the list is empty, so a reply with no usable words sets an
                // empty tag list.
                mTGroup.setTags(tags);
                mTGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                    @Override
                    public void onTagClick(TagView view, Tag tag) {
                        // A tap searches the tapped word right away: the word is shown in the edit
                        // box and page 1 is requested directly. It does not go through onRefresh,
                        // and it leaves load-more enabled and the panel visibility unchanged.
                        keyword = tag.getTagText();
                        mSearchEt.setText(keyword);
                        isFirstPage = true;
                        pageIndex = 1;
                        mPresenter.loadTcInfoList(pageIndex, pageSize, classType, keyword,
                                filterLevel1, filterLevel2, filterLevel3, filterLevel4);
                    }
                });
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
        mPresenter.loadTcInfoList(pageIndex, pageSize, classType, keyword, filterLevel1, filterLevel2, filterLevel3, filterLevel4);
    }

    @OnClick({R.id.newSearchCancelTv})
    public void onViewClick(View view) {
        if (view.getId() == R.id.newSearchCancelTv) {
            // A second tap within 1000 ms is ignored before the screen is closed.
            if (RxTool.isFastClick(1000)) {
                return;
            }
            killMyself();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException on a null message; otherwise the message is shown as a
        // snackbar rather than a toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph for this screen and fills the @Inject fields, including adapter
        // and mPresenter, which initData and every listener use.
        SearchNewComponent.builder()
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
