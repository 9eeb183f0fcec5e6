/*
 * Shows the user's orders as a paged list with pull-to-refresh and automatic load-more. Tapping a
 * row opens the course details, and the row buttons pay, rate, cancel after confirmation, or look
 * up a refund phone number. Requests go to the injected presenter, which answers through
 * handleResults with event 0 for a page of orders, 1 for a cancelled row and 2 for the refund
 * phone. mPage and mIsRefresh are shared by the refresh path, the load-more listener and
 * updateListData, so the last request sent decides whether a reply replaces or extends the list.
 * Two event-bus subscribers also trigger a full refresh.
 */
package com.cy.bmgjxt.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.component.order.DaggerMyOrderComponent;
import com.cy.bmgjxt.order.OrderContract;
import com.cy.bmgjxt.adapter.MyOrderAdapter;
import com.cy.bmgjxt.dialog.CommonDialog;
import com.cy.bmgjxt.dialog.OrderExitDialog;
import com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter;
import com.cy.bmgjxt.mvp.ui.entity.MyOrderEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我的订单
 */
@Route(path = "/gongHui/order/MyOrderActivity")
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements OrderContract.OrderView,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {


    @BindView(R.id.myOrderLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.myOrderSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myOrderRecyclerView)
    RecyclerView mRecyclerView;

    private MyOrderAdapter mAdapter;
    /**
     * Backing list handed to the adapter when it is built; onRefresh clears it before asking for
     * page 1.
     */
    private List<MyOrderEntity> mOrders = new ArrayList<>();

    /**
     * Next page number to request; it starts at 1, goes back to 1 on refresh and is advanced by
     * updateListData after each delivered page.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * True when the pending request is a refresh, so the reply replaces the list; false after a
     * load-more, so the reply is appended. handleResults reads it to decide.
     */
    private boolean mIsRefresh = true;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects it, which supplies mPresenter.
        DaggerMyOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.myOrderLLayout));
        // Requests the first page: page 1 with 10 rows.
        mPresenter.requestOrderList(mPage, mPageSize);
        setupRecyclerView();
    }

    /**
     * RecyclerView初始化
     */
    private void setupRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new MyOrderAdapter(mOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        initLoadMore();
    }


    /**
     * 更新列表数据
     *
     * @param list 订单列表数据
     */
    private void updateListData(boolean isRefresh, List list) {
        // The page counter advances on every reply, even an empty one.
        mPage++;

        // A null list counts as zero rows, so the size checks below still work.
        int listSize = (list == null) ? 0 : list.size();

        if (isRefresh) {
            mAdapter.setList(list);
        } else {
            if (listSize > 0) {
                mAdapter.addData(list);
            }
        }

        // A page shorter than mPageSize means the server has no more rows. Example with size 10: a
        // first reply of 10 rows moves mPage to 2 and keeps load-more on; a following reply of 4
        // rows moves mPage to 3 and ends load-more.
        if (listSize < mPageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 列表中的监听
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming reply as an append before requesting the page held in mPage.
                mIsRefresh = false;
                mPresenter.requestOrderList(mPage, mPageSize);
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    /**
     * 跳转课程详情
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps repeated within 1000 ms are ignored.
        if (RxTool.isFastClick(1000)) return;

        // The row is read from the adapter's current data, so position must match the list on
        // screen.
        MyOrderEntity orderEntity = (MyOrderEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                .withString("TC_ID", orderEntity.getTcId())
                .withString("CLASS_TYPE", orderEntity.getClassType())
                .navigation();
    }

    /**
     * 列表按钮点击
     */
    @Override
    public void onItemChildClick(@NonNull final BaseQuickAdapter adapter, @NonNull View view, final int position) {
        if (RxTool.isFastClick(1000)) return;

        final MyOrderEntity entity = (MyOrderEntity) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.myOrderListPendingPayRtv: //待支付
                // Opens the payment screen with the course id under the key tcId, plus the order
                // code and class type.
                ARouter.getInstance().build("/bmgjxt/pay/PayChoActivity")
                        .withString("tcId", entity.getTcId())
                        .withString("ORDER_CODE", entity.getOrderCode())
                        .withString("CLASS_TYPE", entity.getClassType())
                        .navigation();
                break;
            case R.id.myOrderListEvaluationRtv: //评价
                if (RxTool.isFastClick(1000)) return;
                ARouter.getInstance().build("/bmgjxt/course/CourseCommonActivity")
                        .withString("TC_ID", entity.getTcId())
                        .navigation();
                break;
            case R.id.myOrderListCancelRtv:
                // Cancelling asks for confirmation first. The presenter is called only when the
                // dialog's action fires, with the entity, adapter and position captured here so
                // the row can be removed later.
                CommonDialog.create(this,
                        getResources().getString(R.string.pub_prompts),
                        getResources().getString(R.string.my_order_10))
                        .setOnActionListener(new CommonDialog.OnActionListener() {
                            @Override
                            public void onAction(View view, String data) {
                                mPresenter.cancelOrder(entity, adapter, position);
                            }
                        }).show();
                break;
            case R.id.myOrderListSignUpRtv:
                // The presenter's answer arrives as event 2 in handleResults.
                mPresenter.requestRefundPhone();
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off so scrolling cannot request another page while page 1 is being
        // reloaded.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mIsRefresh = true;
        mPage = 1;
        mOrders.clear();
        mPresenter.requestOrderList(mPage, mPageSize);
    }


    /**
     * Refreshes the list whenever an event with this tag is posted, whatever its value.
     */
    @Subscriber(tag = "ebs_course_common_list")
    public void onEventRefreshCommon(TaggedValue event) {
        onRefresh();
    }


    /**
     * 根据网络请求状态显示UI
     */
    @Override
    public void setLoadState(int loadState) {
        // Load states: 0 is loading, 1 is content, 2 is empty and 3 is error.
        if (loadState == 0) {
            vLoading.showLoading();
        } else if (loadState == 1) {
            vLoading.showContent();
        } else if (loadState == 2) {
            vLoading.showEmpty();
        } else if (loadState == 3) {
            vLoading.showError();
            // Retry shows the loading view and the refresh spinner, then reloads from page 1.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void handleResults(int event, Object... entities) {
        switch (event) {
            case 0:
                // Reply to a list request; the spinner stops in every case.
                mSwipeRefreshLayout.setRefreshing(false);
                List totalList = (List) entities[0];
                // Only an empty first page shows the empty view. An empty later page goes to
                // updateListData, which appends nothing and ends load-more.
                if (totalList.size() == 0 && mIsRefresh) {
                    setLoadState(2);
                } else {
                    setLoadState(1);
                    updateListData(mIsRefresh, totalList);
                }
                break;
            case 1:
                // Reply to a cancel: entities holds the order, the adapter and the row position,
                // in that order. The row is removed by index and the whole list is redrawn.
                MyOrderEntity orderEntity = (MyOrderEntity) entities[0];
                BaseQuickAdapter adapter = (BaseQuickAdapter) entities[1];
                int position = (int) entities[2];

                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                String phoneNum = (String) entities[0];
                // Shows the number in a dialog's message and also passes it to the dialog as a
                // separate argument.
                OrderExitDialog.create(this, "提示", "退费电话：" + phoneNum, phoneNum)
                        .show();
                break;
            default:
                break;
        }
    }


    @Subscriber(tag = "ebs_auth_fee_pay")
    public void onEventBusWeChatPay(TaggedValue taggedValue) {
        // Refreshes only when the posted value's tag is 0; other tags are ignored.
        if (taggedValue.tag == 0) {
            Log.d("1111111111", "11");
            onRefresh();
        }
    }
}
