/*
 * Lists a class's notices with pull-to-refresh. Tapping a notice marks it read in memory and opens
 * the notice details route with the entry passed as a parcelable. initData and onRefresh both ask
 * the presenter for the list by classId, and the presenter replies through showState and
 * updateData. An EventBus event tagged "ebs_brush_red_dot" triggers the same reload. The adapter
 * is supplied by the component built in setupActivityComponent.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.cy.bmgjxt.adapter.ClassInformAdapter;
import com.cy.bmgjxt.classinfo.di.ClassInformComponentImpl;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/bmgjxt/classinfo/ClassInformActivity")
public class ClassInformActivity extends BaseActivity<ClassInformPresenter> implements ClassMessageContract.View2, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener
{
    @BindView(R.id.classInformSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.classInformLoadingLayout)
    LoadingLayout vLoading;

    @BindView(R.id.classInformRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Must be injected before initRecyclerView attaches it to the list.
     */
    @Inject
    ClassInformAdapter adapter;

    /**
     * pageNum is counted in appendData and reset by onRefresh, but loadMessageList takes only
     * classId. Each request is therefore made by class id alone.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Chooses between replacing the list and appending to it when the next reply arrives.
     */
    private boolean isRefresh = true;

    @Autowired
    String classId; //班级ID

    private void initRecyclerView()
    {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }


    /**
     * With reset, the list is replaced; otherwise a non-empty page is appended. Every reply then
     * ends load-more, so the list stops asking for more after any response.
     */
    private void appendData(boolean reset, List list)
    {
        pageNum++;
        int size = list == null ? 0 : list.size();
        if (reset)
        {
            adapter.setList(list);
        }else
        {
            if (size > 0)
            {
                adapter.addData(list);
            }
        }
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }


    /**
     * The listener switches to append mode and requests the list again for the same classId.
     */
    private void initLoadMore()
    {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPresenter.loadMessageList(classId);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_class_inform;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        initStatusBar(true, findViewById(R.id.classInformLLayout));
        initRecyclerView();
        mPresenter.loadMessageList(classId);
    }



    @Override
    public void showLoading()
    {

    }


    @Override
    public void hideLoading()
    {

    }


    /**
     * Shows the message in a snackbar and rejects null.
     */
    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        ClassInformComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void killMyself()
    {
        finish();
    }


    /**
     * State codes: 0 is loading, 1 is content, 2 is empty, and 3 is error with a retry handler.
     * Other values are ignored. Retry shows the loading state and the spinner, then calls
     * onRefresh.
     */
    @Override
    public void showState(int state)
    {
        if (state == 0)
        {
            vLoading.showLoading();
        } else if (state == 1)
        {
            vLoading.showContent();
        } else if (state == 2)
        {
            vLoading.showEmpty();
        }else if (state == 3)
        {
            vLoading.showError();
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 重新加载
                    showState(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });

        }
    }


    /**
     * Only type 0 is handled. An empty reply during a refresh shows the empty state. Any other
     * reply shows the content and goes to appendData.
     */
    @Override
    public void updateData(int type, Object data)
    {
        if (type == 0)
        {
            mSwipeRefreshLayout.setRefreshing(false);
            List<ClassInformEntity> list = (List<ClassInformEntity>) data;
            if (list.size() == 0 && isRefresh)
            {
                showState(2);
            }else
            {
                showState(1);
                appendData(isRefresh, list);
            }
        }
    }


    /**
     * Load-more is turned off, replace mode is restored, and the whole list is requested again.
     */
    @Override
    public void onRefresh()
    {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        pageNum = 1;
        mPresenter.loadMessageList(classId);
    }


    /**
     * Taps within 1000 ms of the previous one are ignored. The entry is marked read with "1", and
     * the list is redrawn so the change shows before the details screen opens. The entry is passed
     * under the key "mClassInformEntity".
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        if (RxTool.isFastClick(1000)) return;

        ClassInformEntity entity = (ClassInformEntity) adapter.getData().get(position);
        // 设置已读
        entity.setIfRead("1");
        adapter.notifyDataSetChanged();

        ARouter.getInstance().build("/gongHui/classinfo/ClassInformDetailsActivity").withParcelable("mClassInformEntity", entity).navigation();
    }


    /**
     * Any event with this tag reloads the list from scratch, whatever value it carries.
     */
    @Subscriber(tag = "ebs_brush_red_dot")
    public void onRefreshRedDot(TaggedValue taggedValue)
    {
        onRefresh();

    }



}
