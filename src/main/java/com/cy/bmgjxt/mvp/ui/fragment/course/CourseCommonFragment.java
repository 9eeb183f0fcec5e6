/*
 * Shows a course's comment list in a swipe-to-refresh RecyclerView inside a LoadingLayout.
 * newInstance stores TC_ID and TAB in the arguments, and initData reads them, builds the views and
 * asks the presenter to load. The presenter answers through updateTab, which chooses the empty or
 * content state and hands the comments to updateList. Pull-to-refresh, the error-state retry and
 * the "ebs_course_common_list" event all reload through onRefresh. The isRefresh flag is shared
 * between these paths.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.adapter.CourseCommentAdapter;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContract;
import com.cy.bmgjxt.di.course.DaggerCourseCommonComponent;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CourseCommonPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the View2 side for the presenter, which pushes results into updateTab and state
 * changes into showTab. The fragment also listens for swipe gestures itself.
 */
public class CourseCommonFragment extends BaseFragment<CourseCommonPresenter> implements CoursePlanContract.View2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.courseCommonSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.courseCommonLoadingLayout)
    LoadingLayout vLoading;

    @BindView(R.id.courseCommonRView)
    RecyclerView mRecyclerView;
    /**
     * Created in initViews, so it stays null until initData has run. updateList depends on that
     * order.
     */
    CourseCommentAdapter adapter;

    /**
     * Read once from the arguments and passed unchanged to every loadTabData call, so the first
     * load and every reload ask for the same course and tab.
     */
    private String tcId;
    private String tab;

    /**
     * Read by updateTab: while true, a result replaces the list, and an empty result shows the
     * empty state.
     */
    private boolean isRefresh = true;


    /**
     * Must run after the views are bound and before any result arrives, because updateTab goes
     * through updateList to the adapter.
     */
    private void initViews() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new CourseCommentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The keys "TC_ID" and "TAB" must match the ones initData reads, or both values come back
     * null.
     */
    public static CourseCommonFragment newInstance(String tab, String tcId) {
        CourseCommonFragment fragment = new CourseCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TC_ID", tcId);
        bundle.putString("TAB", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On refresh the adapter content is replaced even when data is null or empty. When appending,
     * null gives newSize 0, so a null or empty page adds nothing. adapter.getLoadMoreModule().loadMoreEnd(true) runs in both
     * cases.
     */
    private void updateList(boolean isRefresh, List data) {
        int newSize = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setList(data);
        } else if (newSize > 0) {
            adapter.addData(data);
        }
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    // 0: loading, 1: content, 2: empty, 3: error with retry
    @Override
    public void showTab(int tab) {
        if (tab == 0) {
            vLoading.showLoading();
        } else if (tab == 1) {
            vLoading.showContent();
        } else if (tab == 2) {
            vLoading.showEmpty();
        } else if (tab == 3) {
            vLoading.showError();
            // The retry listener is registered only on the error path, so the retry button does
            // something only after the error state has been shown.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry first shows the loading view and the spinner, then reloads the same
                    // tcId and tab. The spinner is turned off again when updateTab receives the
                    // result.
                    showTab(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void updateTab(int tab, Object data) {
        // Only tab 0 is handled. Any other tab value leaves the views untouched.
        if (tab == 0) {
            // Stops the spinner before the state is chosen, so it stops whether the result is
            // empty or not.
            mSwipeRefreshLayout.setRefreshing(false);
            // The cast assumes the presenter passes a CoursePlanEntity. getComment must not return
            // null, because size() is called on the result.
            CoursePlanEntity coursePlanEntity = (CoursePlanEntity) data;
            List<CoursePlanEntity.Comment> list = coursePlanEntity.getComment();
            // On a refresh, 0 comments shows the empty state and skips updateList. 3 comments
            // shows the content state and puts those 3 items in the adapter.
            if (list.size() == 0 && isRefresh) showTab(2);
            else {
                showTab(1);
                updateList(isRefresh, list);
            }
        }
    }


    @Override
    public void onRefresh() {
        // Set before loading so that the next updateTab replaces the list instead of appending to
        // it.
        isRefresh = true;
        mPresenter.loadTabData(tcId, tab);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments must not be null here, so the fragment has to be created through
        // newInstance.
        tcId = getArguments().getString("TC_ID");
        tab = getArguments().getString("TAB");
        initViews();

        // The first load relies on isRefresh starting as true, so its result replaces the list.
        mPresenter.loadTabData(tcId, tab);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Fills mPresenter through the generated Dagger component, with this fragment as the view.
        DaggerCourseCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the three ids that the view binding looks up, or binding fails.
        return inflater.inflate(R.layout.fragment_course_common, container, false);
    }

    /**
     * Left empty: loading feedback here goes through showTab and the swipe spinner instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws at this check, before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Any post with this tag reloads the list whatever the TaggedValue holds, and it goes through
     * the same path as a swipe refresh.
     */
    @Subscriber(tag = "ebs_course_common_list")
    public void onEventBusBrushList(TaggedValue taggedValue) {
        onRefresh();
    }

}
