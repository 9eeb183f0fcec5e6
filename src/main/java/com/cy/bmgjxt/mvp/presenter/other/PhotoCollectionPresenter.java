/*
 * Manages the user's photo. requestUserPhoto loads the current photo and passes it to the view as
 * result code 1. uploadPhoto first uploads a local file, and on success passes the server's
 * RESULT_MSG to uploadHeadPortrait, which submits it as FACE and passes the result on as code 0.
 * Every request runs on io, retries up to three times two seconds apart, delivers on the main
 * thread and is disposed with the view's lifecycle. uploadPhoto is the only place that calls
 * showLoading, and the chained second request makes the matching hideLoading call.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.home.PhotoContract;
import com.cy.bmgjxt.mvp.ui.entity.GetUserPhotoEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class PhotoCollectionPresenter extends BasePresenter<PhotoContract.PhotoModel, PhotoContract.PhotoView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PhotoCollectionPresenter(PhotoContract.PhotoModel model, PhotoContract.PhotoView2 rootView) {
        super(model, rootView);
    }

    /**
     * 上传头像
     */
    private void uploadHeadPortrait(String face) {
        // face is the RESULT_MSG of a successful upload in uploadPhoto, and TERMINAL_TYPE is
        // always the fixed value ANDROID.
        Map<String, String> values = new HashMap<String, String>();
        values.put("FACE", face);
        values.put("TERMINAL_TYPE", "ANDROID");
        // A retry sends the same map again, so all attempts use the same FACE value.
        mModel.headPortrait(values).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        timber.log.Timber.d(response.toString());
                        mRootView.hideLoading();
                        // RESULT_MSG is passed to showMessage before the success check, so it is passed on
                        // failure as well as on success.
                        mRootView.showMessage(response.getRESULT_MSG());
                        if (!response.isSuccess()) {
                            return;
                        }

                        // Code 0 marks the head portrait result, which keeps it apart from the
                        // photo lookup's code 1.
                        mRootView.handleResult(0, response.getRESULT_OBJECT());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The error handler is cleared last in the chain's life. A second step that starts after
        // onDestroy would get a null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Takes no parameters. The view gets the GetUserPhotoEntity under code 1, which separates it
     * from the upload result in the same handleResult.
     */
    public void requestUserPhoto() {
        // hideLoading is called on every outcome, and a successful response is handed over with code 1.
        mModel.getUserPhoto().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<GetUserPhotoEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GetUserPhotoEntity> response) {
                        timber.log.Timber.d(response.toString());
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }

                        mRootView.handleResult(1, response.getRESULT_OBJECT());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Two-step chain: the file is uploaded first, and only a successful upload triggers
     * uploadHeadPortrait. showLoading is called once here, and hideLoading follows on every path, either here on
     * failure or in the second step.
     */
    public void uploadPhoto(String filePath) {
        mRootView.showLoading();
        Map<String, String> values = new HashMap<String, String>();
        values.put("type", "2");
        // new File does not check that the path exists, but a null filePath throws
        // NullPointerException here, after showLoading. Each retry uploads the file again.
        mModel.uploadPhoto(values, new File(filePath)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        timber.log.Timber.d(response.toString());
                        // A failed upload ends the chain here, so hideLoading must be called now,
                        // because the second step never starts.
                        if (!response.isSuccess()) {
                            mRootView.hideLoading();
                            return;
                        }
                        // hideLoading is left for uploadHeadPortrait, which calls it in both its
                        // onNext and onError, so the loader stays up across both requests.
                        uploadHeadPortrait(response.getRESULT_MSG());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
