/*
 * Shows one class notice. The entity passed in the Intent supplies the message id, the presenter
 * loads the full notice, and the result comes back through handleResult. handleResult builds the
 * picture grid and attachment list, fills the text fields and then asks the presenter to mark the
 * message read. Attachments are split by content type into images, which open in a photo preview,
 * and files, which are downloaded on tap and then opened. showState switches the LoadingLayout
 * between loading, content, empty and error, and the error state's retry reloads the same message
 * id.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.cy.bmgjxt.classinfo.di.ClassInformDetailsComponentImpl;
import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.adapter.ClassInformFileAdapter;
import com.cy.bmgjxt.adapter.ClassInformPicAdapter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformFileEntity;
import com.cy.bmgjxt.mvp.ui.entity.ImageItemEntity;
import com.cy.bmgjxt.mvp.ui.widget.GridMarginDecoration;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PrePhotoInfo;
import com.jess.arms.base.DefaultAdapter;
import com.ruffian.library.widget.RTextView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 班级公告详情
 *
 */
@Route(path = "/gongHui/classinfo/ClassInformDetailsActivity")
public class ClassInformDetailsActivity extends BaseActivity<ClassInformDetailsPresenter> implements MessageDetailContract.View2 {

    @BindView(R.id.classInformDetailsLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.classInformDetailsNameTv)
    TextView mTitleTv;
    @BindView(R.id.classInformDetailsTimeTv)
    TextView mTimeTv;
    @BindView(R.id.classInformDetailsTeaTv)
    TextView mPerTv;
    @BindView(R.id.classInformDetailsContentTv)
    TextView mContentTv;
    @BindView(R.id.classInformDetailsPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.classInformDetailsFileRecyclerView)
    RecyclerView mFileRecyclerView;

    /**
     * Picture grid state: fillDetails appends to picList and then calls notifyDataSetChanged on
     * picAdapter, and previewPhoto reads picList to build the preview pages.
     */
    private ClassInformPicAdapter picAdapter;
    private RecyclerView.LayoutManager picLayoutManager;
    private List<ImageItemEntity> picList;

    private ClassInformFileAdapter fileAdapter;
    private RecyclerView.LayoutManager fileLayoutManager;
    private List<ClassInformFileEntity> fileList;


    /**
     * Supplied by the component built in setupActivityComponent; previewPhoto configures and
     * launches it.
     */
    @Inject
    PhotoPreviewIntent photoPreviewIntent;

    /**
     * Starts as the notice from the Intent, used for its message id; handleResult replaces it with
     * the fully loaded notice.
     */
    @Autowired
    ClassInformEntity mClassInformEntity;
    /**
     * Kept so the error-state retry and markMessageRead both use the id of the notice the Intent
     * opened.
     */
    private String messageId;

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ClassInformDetailsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_inform_details;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * State codes are 0 loading, 1 content, 2 empty and 3 error with retry; any other value leaves
     * the layout unchanged.
     */
    @Override
    public void showState(int state) {
        if (state == 0) {
            vLoading.showLoading();
        } else if (state == 1) {
            vLoading.showContent();
        } else if (state == 2) {
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            // Retry shows the loading view and requests the stored messageId again.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vLoading.showLoading();
                    mPresenter.loadMessageDetail(messageId);
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.classInformDetailsLLayout));
        // messageId must be set before the load, because the retry listener in showState reads it.
        messageId=mClassInformEntity.getMessageId();
        mPresenter.loadMessageDetail(mClassInformEntity.getMessageId());
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mFileRecyclerView);
        super.onDestroy();
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    /**
     * Only result 0 is handled, and list[0] must be the loaded ClassInformEntity. The adapters are
     * created before fillDetails because fillDetails writes into picList and fileList and notifies
     * their adapters. The read mark is sent only after the content is shown.
     */
    @Override
    public void handleResult(int result, Object... list) {
        if (result == 0) {
            mClassInformEntity = (ClassInformEntity) list[0];
            initAdapters();
            fillDetails(mClassInformEntity);
            showState(1);
            mPresenter.markMessageRead(messageId);
        }
    }

    /**
     * Creates fresh lists and adapters for both RecyclerViews: pictures in a three-column grid
     * with a GridMarginDecoration given four margin values of 10, and files in a vertical list.
     * Focus is turned off on both lists.
     */
    private void initAdapters() {
        picList = new ArrayList<>();
        picLayoutManager = new GridLayoutManager(currentActivity(), 3);
        picAdapter = new ClassInformPicAdapter(currentActivity(), picList);
        mPicRecyclerView.addItemDecoration(new GridMarginDecoration(currentActivity(), 10, 10, 10, 10));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mPicRecyclerView, picLayoutManager);
        mPicRecyclerView.setHasFixedSize(true);
        mPicRecyclerView.setAdapter(picAdapter);
        mPicRecyclerView.setFocusable(false);

        picAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item supplies the path that previewPhoto matches to pick the starting
                // page.
                ImageItemEntity entity = (ImageItemEntity) adapter.getData().get(position);
                previewPhoto(picList, entity.getPath());
            }
        });

        fileList = new ArrayList<>();
        fileLayoutManager = new LinearLayoutManager(currentActivity());
        fileAdapter = new ClassInformFileAdapter(currentActivity(), fileList);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mFileRecyclerView, fileLayoutManager);
        mFileRecyclerView.setHasFixedSize(true);
        mFileRecyclerView.setAdapter(fileAdapter);
        mFileRecyclerView.setFocusable(false);

        // Clicks on child views inside a file row, not on the row itself, go to
        // openOrDownloadFile.
        fileAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                openOrDownloadFile(adapter, view, position);
            }
        });
    }

    /**
     * Sets the title, the date and the teacher label (a string resource followed by the teacher
     * name). It renders the content as HTML only when it is non-empty, then sorts the attachments.
     * With a null attachment list, only the text fields are filled.
     */
    public void fillDetails(ClassInformEntity entity) {
        mTitleTv.setText(entity.getMessageTitle());
        mTimeTv.setText(entity.getCreateDate());
        mPerTv.setText(getResources().getString(R.string.class_info_tv_10) + entity.getTeaName());
        if (!TextUtils.isEmpty(mClassInformEntity.getMessageCont())) {
            com.zzhoujay.richtext.RichText.fromHtml(mClassInformEntity.getMessageCont()).into(mContentTv);
        }

        List<ClassInformFileEntity> lists = entity.getList();
        if (lists == null) {
            return;
        }

        if (lists.size() != 0) {
            for (ClassInformFileEntity attEntity : lists) {
                // contType "1" becomes a picture item whose name, path and picid all hold the
                // content address. Example: attachments typed 1, 3 and 2 give one picture and one
                // file, and the type-2 entry is dropped.
                if (attEntity.getContType().equals("1")) {
                    ImageItemEntity itemEntity = new ImageItemEntity();
                    itemEntity.setName(attEntity.getContAddr());
                    itemEntity.setPath(attEntity.getContAddr());
                    itemEntity.setPicid(attEntity.getContAddr());
                    itemEntity.setPathOrId("2");
                    itemEntity.setIsUpLoad("1");
                    picList.add(itemEntity);
                }
            }

            picAdapter.notifyDataSetChanged();

            for (ClassInformFileEntity attEntity : lists) {
                // Types "3" and "4" go into the file list unchanged, in their original order.
                if (attEntity.getContType().equals("3") || attEntity.getContType().equals("4")) {
                    fileList.add(attEntity);
                }
            }

            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the preview list from entries with a non-empty path and finds the start page by
     * matching current. The index refers to the filtered list: for paths [a, "", b] and current b,
     * the preview holds [a, b] and opens at 1. With no match it opens at 0, and if current appears
     * twice the later index wins.
     */
    private void previewPhoto(List<ImageItemEntity> list, String current) {

        List<PrePhotoInfo> pathPhotoInfo = new ArrayList<>();
        //获取照片的路径
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getPath();
            if (!TextUtils.isEmpty(path)) {
                PrePhotoInfo photoInfo = new PrePhotoInfo(path);
                pathPhotoInfo.add(photoInfo);
            }
        }

        int currentItem = 0;
        for (int i = 0; i < pathPhotoInfo.size(); i++) {
            if (pathPhotoInfo.get(i).getPath().equals(current)) {
                currentItem = i;
            }
        }

        // ic_empty is the drawable passed as the preview's default image.
        photoPreviewIntent.setPhotoPaths(pathPhotoInfo).setCurrentItem(currentItem).setDefluatDrawble(R.mipmap.ic_empty).launch();
    }

    /**
     * Looks up the row's open and download labels and downloads the attachment's content address
     * into AppConstants.fileDir, under the name FileUtils derives from the URL. The callbacks then
     * toggle the two labels. Each tap starts a new download, even when the open label is already
     * showing.
     */
    private void openOrDownloadFile(BaseQuickAdapter adapter, View view, int position) {
        RTextView openRtv = (RTextView) adapter.getViewByPosition(position, R.id.classInformDetailsFileOpenItemRtv);
        RTextView downRtv = (RTextView) adapter.getViewByPosition(position, R.id.classInformDetailsFileDownItemRtv);
        ClassInformFileEntity attachmentsEntity = (ClassInformFileEntity) adapter.getData().get(position);
        String url = attachmentsEntity.getContAddr();

        com.zhouyou.http.EasyHttp.downLoad(url)
                .savePath(AppConstants.fileDir)
                .saveName(FileUtils.getFileName(url))
                .execute(new com.zhouyou.http.callback.DownloadProgressCallBack<String>() {
                    // A failed download shows the download label again and hides the open label.
                    @Override
                    public void onError(ApiException e) {
                        downRtv.setVisibility(View.VISIBLE);
                        openRtv.setVisibility(View.GONE);
                    }

                    // Both labels stay hidden while the transfer runs.
                    @Override
                    public void onStart() {
                        downRtv.setVisibility(View.GONE);
                        openRtv.setVisibility(View.GONE);
                    }

                    // On success the open label appears and the saved file at path is opened at
                    // once.
                    @Override
                    public void onComplete(String path) {
                        downRtv.setVisibility(View.GONE);
                        openRtv.setVisibility(View.VISIBLE);
                        FileUtils.openFile(currentActivity(), path);
                    }

                    @Override
                    public void update(long current, long total, boolean done) {
                        long progress = current * 100 / total;

                        // When the progress reports done, the labels switch as in onComplete, but
                        // the file is not opened.
                        if (done) {
                            downRtv.setVisibility(View.GONE);
                            openRtv.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }
}
