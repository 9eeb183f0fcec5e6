/*
 * Shows a searchable, paged list of news items and opens a detail screen for the tapped item.
 * Search, pull-to-refresh and the error retry all go through onRefresh, which resets to page 1.
 * The adapter's auto load-more calls onLoadMore for the next page. Both ask the presenter with
 * pageNum, pageSize, gjId and keyword. Results come back through dispatchEvent, where the shared
 * refreshing flag decides whether the page replaces or extends the list. handleNewsPage then
 * advances pageNum and tells the load-more module whether more pages remain.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.home.CraftsmanNewsComponentImpl;
import com.cy.bmgjxt.courselist.contract.NewsListContract;
import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter2;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gongHui/home/CraftsmanNewsActivity")
public class CraftsmanNewsActivity extends BaseActivity<CraftsmanNewsPresenter> implements NewsListContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    @BindView(R.id.craftsmanNewsEText)
    EditText mCraftsmanNewsEText;
    @BindView(R.id.craftsmanNewsLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.craftsmanNewsSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.craftsmanNewsRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    CraftsmanNewsAdapter2 adapter;
    /**
     * Filled by ARouter from the "GJ_ID" intent extra and sent unchanged with every list request.
     */
    @Autowired
    String gjId;
    /**
     * Next page to request; onRefresh resets it to 1, and it advances after each page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while the pending request is a refresh; dispatchEvent reads it to choose between
     * replacing and appending.
     */
    private boolean refreshing = true;
    /**
     * Current search text, empty for no filter, kept so that load-more pages use the same filter
     * as the first page.
     */
    private String keyword = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_craftsman_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.craftsmanNewsLLayout));
        initView();
        initAdapter();
        // The first load asks for page 1 with an empty keyword.
        mPresenter.requestNewsList(pageNum, pageSize, gjId, keyword);
    }
    private void initView() {
        mCraftsmanNewsEText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is what onEditorAction receives for the Enter key of a hardware
                // keyboard, so both soft-keyboard search and Enter start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH|| actionId == EditorInfo.IME_NULL) {
                    String achieveName = v.getText().toString().trim();
                    keyword = achieveName;
                    // A new keyword always restarts from page 1, so results of the old search are
                    // replaced, not appended.
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }
    private void initAdapter() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // With auto load-more on, scrolling near the end of the list calls onLoadMore without any
        // user action.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void showTab(int index) {
        // Index 0 shows loading, 1 content, 2 empty and 3 error; any other value changes nothing.
        if (index==0){
            vLoading.showLoading();
        } else if (index==1){
            vLoading.showContent();
        } else if (index==2){
            vLoading.showEmpty();
        } else if (index==3){
            vLoading.showError();
            // Retry shows the loading state and repeats the first-page request with the current
            // keyword.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(0);
                    onRefresh();
                }
            });
        }
    }


    @Override
    public void dispatchEvent(int id, Object... objects) {
        if (id==0){
            mSwipeRefreshLayout.setRefreshing(false);
            // objects[0] is expected to be the page's item list.
            List list= (List) objects[0];
            // An empty page means the empty state only on a refresh. An empty load-more page falls
            // through instead, so handleNewsPage can end loading.
            if (list.size()==0&&refreshing){
                showTab(2);
            } else {
                showTab(1);
                handleNewsPage(refreshing,list);
            }
        }
    }

    private void handleNewsPage(boolean refreshing, List data) {
        // Incremented on every page, refreshes included. After a refresh pageNum is 2, so the next
        // onLoadMore asks for page 2.
        pageNum++;
        int length=data==null?0:data.size();
        if (refreshing){
            adapter.setList(data);
        } else {
            // An empty load-more result adds nothing, and null data counts as length 0.
            if (length>0){
                adapter.addData(data);
            }
        }
        // A page shorter than pageSize counts as the last one. For example, 7 items with pageSize
        // 10 take the loadMoreEnd(true) branch, while a full 10 take loadMoreComplete().
        if (length<pageSize){
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadMore() {
        refreshing=false;
        mPresenter.requestNewsList(pageNum, pageSize, gjId,keyword);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 reloads, so the adapter does not ask for further
        // pages from the old list meanwhile.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        refreshing=true;
        pageNum=1;
        mPresenter.requestNewsList(pageNum, pageSize, gjId,keyword);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (RxTool.isFastClick(300))return;//防止双速点击事件
        // The tapped NewsEntity's id is sent as "NEWS_ID", which CraftsmanNewsDetailsActivity's
        // injector reads into newsId.
        NewsEntity entity= (NewsEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/gongHui/home/CraftsmanNewsDetailsActivity")
                .withString("NEWS_ID",entity.getNewsId())
                .navigation();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects its @Inject fields, such
        // as the adapter that initAdapter attaches.
        CraftsmanNewsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        finish();
    }
}
