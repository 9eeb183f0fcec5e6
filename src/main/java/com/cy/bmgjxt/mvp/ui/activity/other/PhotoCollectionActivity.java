/*
 * Lets the user view, replace and upload a face photo. On start, initData sets up the picker
 * styling and asks the presenter for the user's current photo. The presenter answers through
 * handleResult, which shows any stored photo and picks the button label. Tapping the take-photo
 * area opens PictureSettingDialog, whose chosen type opens either the camera with cropping or the
 * gallery. The picked file's path goes into photoPath, enables the save button and is shown. The
 * save button hands photoPath to the presenter for upload, and a later handleResult with type 0
 * disables the button again.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.utils.GlideImageEngine;
import com.cy.bmgjxt.di.PhotoCollectionComponent;
import com.cy.bmgjxt.home.PhotoContract;
import com.cy.bmgjxt.mvp.presenter.other.PhotoCollectionPresenter;
import com.cy.bmgjxt.dialog.PictureSettingDialog;
import com.cy.bmgjxt.mvp.ui.entity.GetUserPhotoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.ruffian.library.widget.RTextView;

import java.util.List;
import java.util.Objects;

/**
 * 照片采集
 */
@Route(path = "/bmgjxt/other/PhotoCollectionActivity")
public class PhotoCollectionActivity extends BaseActivity<PhotoCollectionPresenter> implements PhotoContract.PhotoView2 {


    /**
     * Preview image, filled only by showPhoto.
     */
    @BindView(R.id.photoCollectionShowImg)
    ImageView mShowImg;
    @BindView(R.id.photoCollectionTakePhotoTv)
    TextView mTakePhotoTv;
    /**
     * In the shown code this button is enabled only after a new picture is picked, and disabled
     * when handleResult gets type 0.
     */
    @BindView(R.id.photoCollectionSaveRTv)
    RTextView mSaveRTv;


    /**
     * 基本样式
     */
    private PictureParameterStyle pictureParameterStyle;
    /**
     * 剪切图片样式
     */
    private PictureCropParameterStyle pictureCropParameterStyle;

    /**
     * Holds either the FACE value from the server or a local file path from the picker. showPhoto
     * and the upload both read it, and it stays null until one of those sets it.
     */
    private String photoPath;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // this activity's injected fields. Nothing that uses the presenter can run before this.
        PhotoCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_photo_collection;
    }

    /**
     * 初始化 照片样式
     */
    private void initPictureStyle() {

        // Must run before the picker opens, because both picker calls pass pictureParameterStyle.
        // initData calls this method before anything can open the dialog.
        pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.pictureStatusBarColor = getResources().getColor(R.color.a408cfa);
        pictureParameterStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.a408cfa);
        // The first two arguments take the same theme colour as the status and title bars, the
        // third takes white, and the font flag copies the base style's default. getActivity
        // returns this, so requireNonNull never throws here.
        pictureCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.a408cfa),
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.a408cfa),
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white),
                pictureParameterStyle.isChangeStatusBarFontColor
        );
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
    public void handleResult(int type, Object obj) {
        // Type 0 carries no data and only disables saving. Type 1 carries the user's photo record.
        // Any other type is ignored.
        switch (type) {
            case 0:
                mSaveRTv.setEnabled(false);
                break;
            case 1:
                // For type 1, obj must be a non-null GetUserPhotoEntity, or the cast or getFACE
                // fails.
                GetUserPhotoEntity entity = (GetUserPhotoEntity) obj;
                // TextUtils.isEmpty treats null and "" alike. In that case the label becomes
                // photo_collection_01, and photoPath and the preview are left unchanged.
                if (!TextUtils.isEmpty(entity.getFACE())) {
                    mTakePhotoTv.setText(getResources().getString(R.string.photo_collection_02));
                    photoPath = entity.getFACE();
                    showPhoto();
                } else {
                    mTakePhotoTv.setText(getResources().getString(R.string.photo_collection_01));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Glide loads whatever photoPath holds, whether the server value or a local path, into the
     * preview. Glide.with(this) ties the request to this activity's lifecycle.
     */
    public void showPhoto() {
        Glide.with(this)
                .load(photoPath)
                .into(mShowImg);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the status bar comes first, then the picker styles, then the photo
        // request, whose answer arrives later through handleResult.
        initStatusBar(true, findViewById(R.id.photoCollectionLLayout));
        initPictureStyle();
        mPresenter.requestUserPhoto();
    }

    @OnClick({R.id.photoCollectionSaveRTv, R.id.photoCollectionTakePhotoRLayout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.photoCollectionTakePhotoRLayout:
                // The dialog reports the chosen source as an int. Only 3023 (camera) and 3021
                // (gallery) act; any other value does nothing.
                PictureSettingDialog
                        .create(PhotoCollectionActivity.this, new PictureSettingDialog.OnPictureTypeListener() {
                            @Override
                            public void onPictureTypeSelected(int type) {
                                switch (type) {
                                    // 拍照
                                    case 3023:
                                        // Opens the camera for one image, with free-style cropping
                                        // on and rotation off.
                                        PictureSelector.create(getActivity())
                                                .openCamera(PictureMimeType.ofImage())
                                                .imageEngine(GlideImageEngine.getInstance())
                                                .maxSelectNum(1)
                                                .selectionMode(PictureConfig.SINGLE)
                                                .isCamera(true)
                                                .isPreviewImage(true)
                                                .isPreviewEggs(true)
                                                .isEnableCrop(true)
                                                .freeStyleCropEnabled(true)
                                                .rotateEnabled(false)
                                                .setPictureStyle(pictureParameterStyle)
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(List<LocalMedia> result) {
                                                        // Single selection with a maximum of one means the
                                                        // first entry is the picture. getCutPath gives the
                                                        // crop output rather than the original file.
                                                        photoPath = result.get(0).getCutPath();
                                                        // Saving becomes possible only once a new local
                                                        // image exists, and the preview is refreshed from
                                                        // it.
                                                        mSaveRTv.setEnabled(true);
                                                        showPhoto();
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                        break;
                                    // 相册
                                    case 3021:
                                        // Gallery variant of the same single-image setup.
                                        PictureSelector.create(getActivity())
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideImageEngine.getInstance())
                                                .maxSelectNum(1)
                                                .selectionMode(PictureConfig.SINGLE)
                                                .isCamera(true)
                                                .isPreviewImage(true)
                                                .isPreviewEggs(true)
                                                .isEnableCrop(true)
                                                .freeStyleCropEnabled(true)
                                                .isEnableCrop(false)
                                                .rotateEnabled(false)
                                                .setPictureStyle(pictureParameterStyle)
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(List<LocalMedia> result) {
                                                        // Unlike the camera branch, the path comes from
                                                        // getRealPath rather than the crop output.
                                                        photoPath = result.get(0).getRealPath();
                                                        mSaveRTv.setEnabled(true);
                                                        showPhoto();
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .show();
                break;
            case R.id.photoCollectionSaveRTv:
                // Sends whatever photoPath holds when the button is tapped.
                mPresenter.uploadPhoto(photoPath);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which the picker calls and the requireNonNull checks rely on.
        return this;
    }
}
