/*
 * Shows a class's files as a paged list with pull-to-refresh and load-more, and lets the user
 * download a file or open one already downloaded. initData builds the list and asks the presenter
 * for page 1. The presenter replies through showState and updateData(0, list), and each reply
 * advances pageNum in appendData. onRefresh and the load-more listener share pageNum and
 * isRefresh: a refresh restarts at page 1 and replaces the list, while load-more appends. A
 * download is saved in AppConstants.fileDir under the name FileUtils derives from the file
 * address, and openFile looks at that same path.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.cy.bmgjxt.adapter.ClassFileAdapter;
import com.cy.bmgjxt.classinfo.di.DaggerClassFileComponent;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassFileEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 班级文件界面
 */

@Route(path = "/gongHui/classinfo/ClassFileActivity")
public class ClassFileActivity extends BaseActivity<ClassFilePresenter> implements ClassFilesContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener
{
    @BindView(R.id.classFileSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.classFileLoadingLayout)
    LoadingLayout vLoading;

    @BindView(R.id.classFileRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Built over fileList in initRecyclerView.
     */
    ClassFileAdapter adapter;

    List<ClassFileEntity> fileList;

    /**
     * Next page to request. It starts at 1, is incremented after every reply in appendData, and is
     * reset to 1 by onRefresh.
     */
    private int pageNum = 1;
    /**
     * A reply with fewer than this many items is taken as the last page.
     */
    private int pageSize = 10;

    /**
     * True when the pending reply should replace the list, false when it should be appended.
     * onRefresh sets it to true and the load-more listener sets it to false.
     */
    private boolean isRefresh = true;

    @Autowired
    String classId; //班级ID


    /**
     * Downloads the tapped item's FILE_ADDR and switches the row's icons as the download moves on.
     * Start hides both icons, an error brings back the download icon, and finishing shows the open
     * button. The callbacks use the two views found by position at the moment of the click.
     */
    private void downloadFile(BaseQuickAdapter adapter, View view, int position)
    {
        RTextView openView = (RTextView) adapter.getViewByPosition(position, R.id.classFileOpenItemRtv);
        ImageView downView = (ImageView) adapter.getViewByPosition(position, R.id.classFileDownItemImg);

        ClassFileEntity entity = (ClassFileEntity) adapter.getData().get(position);
        String fileAddr = entity.getFILE_ADDR();

        EasyHttp.downLoad(fileAddr).savePath(AppConstants.fileDir).saveName(FileUtils.getFileName(fileAddr)).execute(new DownloadProgressCallBack<String>()
        {
            @Override
            public void onError(ApiException e)
            {
                showMessage(e.getMessage());
                downView.setVisibility(View.VISIBLE);
                openView.setVisibility(View.GONE);
            }

            @Override
            public void onStart()
            {
                showMessage(getString(R.string.class_file_03));
                downView.setVisibility(View.GONE);
                openView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(String path)
            {
                downView.setVisibility(View.GONE);
                openView.setVisibility(View.VISIBLE);
            }

            @Override
            public void update(long bytesRead, long contentLength, boolean done)
            {
                // For example, 512 of 2048 bytes gives 25. A length of 0 or less, meaning the size
                // is unknown, gives 0 and avoids dividing by zero.
                long progress = contentLength > 0 ? bytesRead * 100 / contentLength : 0;
                // On the final update the row switches to the open button, a success message is
                // shown, and the download is recorded with the presenter by FILE_ID.
                if (done)
                {
                    downView.setVisibility(View.GONE);
                    openView.setVisibility(View.VISIBLE);
                    showMessage(getResources().getString(R.string.class_file_01));

                    // 添加下载记录
                    mPresenter.addDownFile(entity.getFILE_ID());
                }
            }
        });
    }


    /**
     * Must run before the first presenter reply, because updateData and appendData use adapter and
     * fileList.
     */
    private void initRecyclerView()
    {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        fileList = new ArrayList<>();
        adapter = new ClassFileAdapter(fileList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        initLoadMore();
    }


    /**
     * Builds the same path that downloadFile saved to, fileDir plus separator plus the name
     * derived from FILE_ADDR. It therefore finds only files saved under that naming.
     */
    private void openFile(BaseQuickAdapter adapter, View view, int position)
    {
        ClassFileEntity entity = (ClassFileEntity) adapter.getData().get(position);
        String fileAddr = entity.getFILE_ADDR();

        String fileName = FileUtils.getFileName(fileAddr); // 文件名
        String filePath = AppConstants.fileDir + File.separator + fileName; // 文件路径

        FileUtils.openFile(currentActivity(), filePath);

    }



    /**
     * With reset, the adapter's contents are replaced; otherwise a non-empty page is appended. A
     * short page ends load-more: 7 of 10 items calls loadMoreEnd, while exactly 10 calls
     * loadMoreComplete so another page can be requested. A null list counts as size 0 and also
     * ends load-more. pageNum moves on even for an empty page.
     */
    private void appendData(boolean reset, List<ClassFileEntity> list)
    {
        pageNum++;
        int size = list == null ? 0 : list.size();
        if (reset)
        {
            adapter.setList(list);
        } else
        {
            if (size > 0)
            {
                adapter.addData(list);
            }
        }
        adapter.notifyDataSetChanged();

        if (size < pageSize)
        {
            // 不足一页时结束加载更多
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else
        {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    /**
     * With auto load-more on, reaching the end of the list requests page pageNum in append mode.
     */
    private void initLoadMore()
    {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPresenter.loadClassFiles(pageNum, pageSize, classId);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_class_file;
    }


    /**
     * The list must exist before the first request. isRefresh starts true, so the first reply
     * replaces the list.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        initStatusBar(true, findViewById(R.id.classFileLLayout));
        initRecyclerView();
        mPresenter.loadClassFiles(pageNum, pageSize, classId);
    }



    @Override
    public void showLoading()
    {
        LoadDialog.show(this);
    }


    @Override
    public void hideLoading()
    {
        LoadDialog.dismiss(this);
    }


    /**
     * Shows the message as a toast and rejects null.
     */
    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }


    @Override
    public Activity currentActivity()
    {
        return this;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerClassFileComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }


    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself()
    {
        finish();
    }


    /**
     * State codes: 0 is loading, 1 is content, 2 is empty, and 3 is error with a retry handler.
     * Any other value is ignored. Retry shows the loading state and the refresh spinner, then
     * reloads from page 1.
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
     * Only type 0 is handled, and its data must be a list of ClassFileEntity. An empty first page
     * shows the empty state. An empty later page still goes to appendData, which ends load-more.
     * On a refresh the items are also copied into fileList.
     */
    @Override
    public void updateData(int type, Object data)
    {
        if (type == 0)
        {
            mSwipeRefreshLayout.setRefreshing(false);
            List<ClassFileEntity> list = (List<ClassFileEntity>) data;
            if (list.size() == 0 && isRefresh)
            {
                showState(2);
            }else
            {
                showState(1);

                if (isRefresh)
                {
                    fileList.addAll(list);
                }

                appendData(isRefresh, list);
            }
        }

    }


    /**
     * Load-more is turned off during the reload, so its listener cannot change isRefresh or
     * pageNum before page 1 arrives.
     */
    @Override
    public void onRefresh()
    {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        pageNum = 1;
        fileList.clear();
        mPresenter.loadClassFiles(pageNum, pageSize, classId);
    }


    /**
     * Taps within 1000 ms of the previous one are ignored. The action is chosen by the id of the
     * child view: the download icon or the open button.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position)
    {
        if (RxTool.isFastClick(1000)) return;


        ClassFileEntity entity = (ClassFileEntity) adapter.getData().get(position);
        int id = view.getId();

        if (id == R.id.classFileDownItemImg)
        {
            // 下载文件
            downloadFile(adapter, view, position);
        }else if (id == R.id.classFileOpenItemRtv)
        {
           // 打开文件
            openFile(adapter, view, position);
        }
    }

    /**
     * Releases the list's view holders before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }
}
