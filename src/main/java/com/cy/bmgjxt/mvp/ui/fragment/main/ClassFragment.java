/*
 * Shows the user's classes as a paged list in a swipe-to-refresh RecyclerView with automatic
 * load-more, and routes taps on a row or its buttons to chat, class details, code scanning or
 * course screens through ARouter. Every load goes through mPresenter.loadClasses(page, pageSize),
 * started by initData, onRefresh, the load-more listener or the "ebs_brush_red_dot" event, and the
 * presenter answers through handleResult(0, list). The shared fields page and isRefresh tie these
 * together: a refresh resets page to 1 and sets isRefresh, a load-more clears it, and each
 * delivered list advances page.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.contract.main.ClassListContract;
import com.cy.bmgjxt.adapter.ClassListAdapter;
import com.cy.bmgjxt.di.component.DaggerClassComponent;
import com.cy.bmgjxt.mvp.presenter.main.ClassPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class ClassFragment extends BaseFragment<ClassPresenter> implements ClassListContract.ClassListView,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.classRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.classSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.classLoadingLayout)
    LoadingLayout vLoading;
    /**
     * Injected in setupFragmentComponent; initRecyclerView reads it, so injection has to come
     * first.
     */
    @Inject
    ClassListAdapter classAdapter; //class列表适配器
    /**
     * Next page number to request; starts at 1, is reset to 1 by onRefresh and is raised by one in
     * showClassList after each delivered list.
     */
    private int page = 1;
    /**
     * Rows asked for per request, and the threshold showClassList uses to decide whether more
     * pages exist.
     */
    private int pageSize = 10;
    /**
     * True for the first load and for refreshes, false after a load-more; handleResult uses it to
     * choose the empty view, and showClassList uses it to replace rather than append.
     */
    private boolean isRefresh = true;

    /**
     * Called once from initData: wires the refresh callback, a vertical linear layout, the adapter
     * with both click listeners, and the load-more listener.
     */
    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mRecyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this);
        classAdapter.setOnItemChildClickListener(this);
        initLoadMore();
    }
    public static ClassFragment newInstance() {
        return new ClassFragment();
    }

    /**
     * The first argument receives isRefresh: true replaces the list through setList, false appends only
     * non-empty results.
     */
    private void showClassList(boolean isNoMore, List classInfo) {
        // Raised before the list is checked, so an empty or null result still moves on; e.g. after
        // page 1 returns 10 rows, the next load-more asks for page 2.
        page += 1;
        int size = 0;
        if (classInfo != null)
            size = classInfo.size();
        if (isNoMore) {
            classAdapter.setList(classInfo);
        } else {
            if (size > 0) {
                classAdapter.addData(classInfo);
            }
        }
        // A short page, e.g. 7 of 10 or a null list, takes the loadMoreEnd(true) branch; only a full page of
        // 10 takes loadMoreComplete().
        if (size < pageSize) {
            classAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            classAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * The listener asks for the current page with isRefresh false, so handleResult appends; auto
     * load-more lets the adapter call it by itself as the end of the list is reached.
     */
    private void initLoadMore() {
        classAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPresenter.loadClasses(page, pageSize);
            }
        });
        classAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rows are cast to ClassInfoEntity; the tap opens the class's group chat, with the class
        // name as title and the class id as chat id.
        ClassInfoEntity model = (ClassInfoEntity) adapter.getData().get(position);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/chat/ChatGroupActivity")
                .withString("conversationType", "groupchat")
                .withString("chatTitle",model.getCLASS_NAME())
                .withString("chatId",model.getCLASS_ID())
                .navigation();
    }

    @Override
    public void setState(int state) {
        // Codes: 0 loading, 1 content, 2 empty, 3 error; any other value changes nothing.
        if(state == 0) {
            vLoading.showLoading();
        }else if(state == 1) {
            vLoading.showContent();
        }else if(state == 2) {
            vLoading.showEmpty();
        }else if(state == 3) {
            vLoading.showError();
            // The retry listener is set each time the error view is shown; a retry shows loading
            // and the swipe spinner, then reloads from page 1 through onRefresh.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }

    }

    @Override
    public void handleResult(int method, Object data) {
        // Only method code 0, the class list, is handled; other codes are ignored.
        if(method == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            List classInfo = (List) data;
            // Only an empty refresh shows the empty view; an empty load-more still goes to
            // showClassList, where 0 rows appends nothing, raises page and ends load-more.
            if (classInfo.size() == 0 && isRefresh) {
                setState(2);
            } else {
                setState(1);
                showClassList(isRefresh, classInfo);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off before page is reset, so its listener does not send a request of
        // its own during the reload.
        classAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        page = 1;
        mPresenter.loadClasses(page, pageSize);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Status-bar styling uses the title layout found in the host activity, not in this
        // fragment's own view.
        initStatusBar(true, getHostActivity().findViewById(R.id.classTitleLLayout));
        initRecyclerView();
        mPresenter.loadClasses(page, pageSize);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_class, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DefaultAdapter.releaseAllHolder(mRecyclerView);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Subscriber(tag = "ebs_brush_red_dot")
    public void onRefreshRedDot(TaggedValue taggedValue) {
        // Any "ebs_brush_red_dot" event, whatever its value, reloads the list from page 1.
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown; launchActivity does
        // the same for its intent.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ClassInfoEntity model = (ClassInfoEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.classListDetailsItemLayout://班级详情
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/classinfo/ClassDetailsActivity")
                        .withString("classId", model.getCLASS_ID())
                        .navigation();
                break;
            case R.id.classListTeaItemLayout://扫一扫
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/other/ScanCodeActivity").navigation();
                break;
            case R.id.classListCourseItemLayout://课程列表
                // A missing "user_tag" defaults to "1", so a user with no stored tag takes the
                // teacher route.
                String userTag = Hawk.get("user_tag", "1");
                if (TextUtils.equals(userTag, "1")) {//教师
                    // Teachers get the row's OBJECT_ID as tcId plus classId; other users get it as
                    // TC_ID together with the class type.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/classinfo/ClassTeaInfoActivity")
                            .withString("tcId", model.getOBJECT_ID())
                            .withString("classId", model.getCLASS_ID())
                            .navigation();
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                            .withString("TC_ID", model.getOBJECT_ID())
                            .withString("CLASS_TYPE", model.getCLASS_TYPE())
                            .navigation();
                }

                break;
        }
    }

}
