/*
 * Shows the course list for one catalog on the home page. initData reads the catalog ID and the
 * slot position from the arguments, wires the RecyclerView, then asks the presenter for page 1
 * with four items. The presenter answers through onItemAction with action 0. That callback sets up
 * the "more" row, posts the list's pixel height on EventBus tagged with the slot position, and
 * fills the adapter. Taps on the more row open search, and taps on a course open its details, both
 * through ARouter with the catalog ID.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.contract.main.CourseContract;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.di.component.DaggerHomeChildComponent;
import com.cy.bmgjxt.mvp.presenter.main.HomeChildPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class HomeChildFragment extends BaseFragment<HomeChildPresenter> implements CourseContract.CourseView, OnItemClickListener {

    @BindView(R.id.homeChildRView)
    RecyclerView mRView;
    @BindView(R.id.homeChildMoreLLayout)
    LinearLayout mMoreLLayout;
    @BindView(R.id.homeChildMoreTv)
    TextView mMoreTv;
    @BindView(R.id.homeChildMoreImg)
    ImageView mMoreImg;

    @Inject
    CourseListAdapter adapter;

    /**
     * Catalog ID from the arguments; it is sent with the load request and with both navigation
     * targets.
     */
    private String catalogId;
    /**
     * Paging request for the single load in initData: first page, four items; pageSize is also the
     * threshold that onItemAction compares against.
     */
    private int page = 1;
    private int pageSize = 4;
    /**
     * Nothing in this class changes it, so updateList always replaces the adapter contents rather
     * than appending.
     */
    private boolean isRefresh = true;
    /**
     * Slot index from the arguments, used as the tag on each height event so the receiver knows
     * which child was measured; distinct from the position parameters of the callbacks.
     */
    private int position = 0;

    public static HomeChildFragment newInstance() {
        HomeChildFragment fragment = new HomeChildFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home_child, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeChildComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //栏目ID
        catalogId = getArguments().getString("catalogId");
        // Both keys are read straight from getArguments(), so the fragment must be created with a
        // Bundle holding catalogId and POSITION.
        position = getArguments().getInt("POSITION");
        //初始化列表
        initRecyclerView();
        // The RecyclerView and adapter are wired before this call, so the result arriving in
        // onItemAction can be shown.
        mPresenter.loadCourses(page, pageSize, catalogId);
    }

    @OnClick({R.id.homeChildMoreLLayout})
    public void onViewClick(View view) {
        int vId = view.getId();
        if (vId == R.id.homeChildMoreLLayout) {
            // A repeat tap within 1000 ms of the previous one is dropped.
            if (RxTool.isFastClick(1000)) return;
            Postcard build = ARouter.getInstance().build("/bmgjxt/other/SearchActivity");
            // Search opens filtered by this catalog through the CLASS_TYPE extra.
            build.withString("CLASS_TYPE", catalogId).navigation();
        }
    }

    /**
     * The loading callbacks are empty, so no progress indicator is shown for this list.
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
     * Attaches the injected adapter with a vertical layout, routes its item taps to onItemClick
     * and turns on automatic load-more.
     */
    private void initRecyclerView() {
        mRView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        enableLoadMore();
    }

    /**
     * Replaces the adapter data on refresh and appends otherwise. It then marks loading as ended
     * so the load-more module asks for no further page; passing true hides the end footer.
     */
    private void updateList(boolean isRefresh, @Nullable List<CourseListEntity> list) {
        int size = list != null ? list.size() : 0;
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    private void enableLoadMore() {
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's course ID and this fragment's catalog ID are passed to the details screen.
        CourseListEntity courseListEntity = (CourseListEntity) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/bmgjxt/course/CourseDetailsActivity")
                .withString("TC_ID", courseListEntity.getTcId())
                .withString("CLASS_TYPE", catalogId) //分类ID
                .navigation();
    }

    @Override
    public void onItemAction(int aByte, int position, @Nullable Object data) {
        // Action 0 carries the loaded course list in data; any other action is ignored.
        if (aByte == 0) {
            List<CourseListEntity> list = (List<CourseListEntity>) data;
            //发送当前页的高度
            float density = getResources().getDisplayMetrics().density;
            // On an empty result the row shows the empty text, loses its arrow and stops
            // responding, and only the 43 dp row is reported, e.g. 86 px at density 2.
            if (list.size() == 0) {
                mMoreTv.setText(getResources().getString(R.string.home_4));
                mMoreImg.setVisibility(View.GONE);
                mMoreLLayout.setEnabled(false);
                EventBus.getDefault().post(new TaggedValue(this.position, (int) (43 * density)), "ebs_send_fragment_height");
            } else {
                // The position argument, not the slot field, is compared with pageSize 4. Above
                // it, the more text shows and its 43 dp are added: four items at density 2 give
                // 720 + 86 = 806 px, otherwise 720 px.
                if (position > pageSize) {
                    mMoreTv.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TaggedValue(this.position, (int) (90 * density * list.size() + (43 * density))), "ebs_send_fragment_height");
                } else {
                    mMoreTv.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TaggedValue(this.position, (int) (90 * density * list.size())), "ebs_send_fragment_height");
                }
                mMoreTv.setText(getResources().getString(R.string.home_2));
                mMoreImg.setVisibility(View.VISIBLE);
                mMoreLLayout.setEnabled(true);
            }
            // The list is applied after the height is posted; because isRefresh stays true, it
            // replaces any earlier data.
            updateList(isRefresh, list);
        }
    }

    @Override
    public void setData(@Nullable Object tag) {

    }

}
