/*
 * Shows the home page craftsman section, where one presenter request returns both a craftsman list
 * and a course list for two RecyclerViews. initData wires both lists and pull-to-refresh before
 * the first load, and a pull sets isRefresh and reloads. Results come back through dispatch with
 * type 0, which stops the refresh spinner and replaces each list. The exception is an empty list
 * from a refresh, which leaves the current items in place. Item taps and the two more links
 * navigate through ARouter.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.di.component2.DaggerHomeCraftsmanshipComponent;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanIndexEntity;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

public class HomeCraftsmanshipFragment extends BaseFragment<HomeCraftsmanshipPresenter> implements CraftsmanContract.CraftsmanView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    @BindView(R.id.homeCraftsmanSRLayout)
    SwipeRefreshLayout mSRLayout;
    @BindView(R.id.homeCraftsmanRView)
    RecyclerView mCraftsmanRView;
    @BindView(R.id.homeCraftsmanCourseRView)
    RecyclerView mCourseRView;

    @Inject
    CraftsmanAdapter craftsmanAdapter;
    @Inject
    CraftsmanCourseAdapter courseAdapter;

    /**
     * True only between a pull-to-refresh and the next dispatch result; while it is set, empty
     * lists do not overwrite what is shown.
     */
    private boolean isRefresh = false;

    public static HomeCraftsmanshipFragment newInstance() {
        HomeCraftsmanshipFragment fragment = new HomeCraftsmanshipFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home_craftsmanship, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeCraftsmanshipComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化列表
        initRecyclerView();
        // The first load runs with isRefresh false, so even empty lists are applied.
        mPresenter.loadCraftsmanIndex();
    }

    @OnClick({R.id.homeCraftsmanMoreLLayout, R.id.homeCourseMoreLLayout})
    public void onViewClick(View view) {
        // A tap within 300 ms of the last one is dropped before the view ID is checked.
        if (RxTool.isFastClick(300)) return;
        int vId = view.getId();
        //工匠之家
        if (vId == R.id.homeCraftsmanMoreLLayout) {
            Postcard build = ARouter.getInstance().build("/gongHui/home/CraftsmanActivity");
            build.navigation();
        }
        //课程中心
        else if (vId == R.id.homeCourseMoreLLayout) {
            Postcard build = ARouter.getInstance().build("/gongHui/home/HomeCourseActivity");
            // The course centre opens with TYPE 0, while the craftsman screen gets no extras.
            build.withInt("TYPE", 0).navigation();
        }
    }

    /**
     * No loading indicator here; the only visible progress is the SwipeRefreshLayout spinner,
     * which dispatch turns off.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
     * Both lists share this fragment as their item click listener, so onItemClick tells them apart
     * by the row's view ID.
     */
    private void initRecyclerView() {
        //下拉刷新
        mSRLayout.setOnRefreshListener(this);
        //工匠
        mCraftsmanRView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCraftsmanRView.setAdapter(craftsmanAdapter);
        craftsmanAdapter.setOnItemClickListener(this);
        //课程
        mCourseRView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCourseRView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //点击过滤
        if (RxTool.isFastClick(300)) return;
        // The tapped row's view ID decides which adapter it came from and so which entity type to
        // cast to; an unknown ID is ignored.
        switch (view.getId()) {
            case R.id.homeCraftsmanLLayout: {
                // A craftsman row passes its GJ_ID to the details screen.
                CraftsmanEntity craftsmanEntity = (CraftsmanEntity) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/gongHui/home/CraftsmanDetailsActivity")
                        .withString("GJ_ID", craftsmanEntity.getGjId())
                        .navigation();
                break;
            }
            case R.id.craftsmanCourseLLayout: {
                // A course row sends its own class type, unlike HomeChildFragment, which sends its
                // catalog ID.
                CraftsmanCourseEntity craftsmanCourseEntity = (CraftsmanCourseEntity) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/bmgjxt/course/CourseDetailsActivity")
                        .withString("TC_ID", craftsmanCourseEntity.getTcId())
                        .withString("CLASS_TYPE", craftsmanCourseEntity.getClassType())
                        .navigation();
                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * Registered as the load-more listener but empty, so both lists show only what the single
     * index request returns.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Type 0 carries one CraftsmanIndexEntity in obj[0]; any other type is ignored.
     */
    @Override
    public void dispatch(int type, Object... obj) {
        if (type == 0) {
            // The spinner stops before the data is applied, whether or not this was a refresh.
            mSRLayout.setRefreshing(false);
            CraftsmanIndexEntity data = (CraftsmanIndexEntity) obj[0];
            //工匠列表
            List<CraftsmanEntity> craftsmanEntities = data.getGjList();
            // Replaces the list when the new one has items or this is not a refresh. A refresh
            // returning zero craftsmen keeps the old rows, while the first load with zero clears
            // them. Both lists must be non-null.
            if (craftsmanEntities.size() != 0 || !isRefresh) craftsmanAdapter.setList(craftsmanEntities);
            //课程列表
            List<CraftsmanCourseEntity> craftsmanCourseEntities = data.getTcList();
            if (craftsmanCourseEntities.size() != 0 || !isRefresh) courseAdapter.setList(craftsmanCourseEntities);
            //重置
            isRefresh = false;
        }
    }

    @Override
    public void onRefresh() {
        // Set before the request so the answer in dispatch is treated as coming from a pull.
        isRefresh = true;
        mPresenter.loadCraftsmanIndex();
    }

    @Override
    public void setData(@Nullable Object tag) {

    }
}
