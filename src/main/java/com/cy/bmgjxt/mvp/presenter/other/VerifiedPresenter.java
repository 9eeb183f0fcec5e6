/*
 * Runs a face-based identity check in three server steps and reports each step to the view through
 * handleResult with a step code. requestVerifyToken sends the name and ID number and delivers an
 * RPBIdEntity with code 0. submitVerification uploads a face image with the same identity data and
 * reports code 2. checkVerifyResult queries a BIZ_ID and reports code 1. Each request runs on the
 * io scheduler with retries, is observed on the main thread, is bound to the view's lifecycle, and
 * hides loading on a response or an error.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;
import android.net.Uri;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.home.FaceVerifyContract;
import com.cy.bmgjxt.mvp.ui.entity.RPBIdEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class VerifiedPresenter extends BasePresenter<FaceVerifyContract.FaceVerifyModel, FaceVerifyContract.FaceVerifyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public VerifiedPresenter(FaceVerifyContract.FaceVerifyModel model, FaceVerifyContract.FaceVerifyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The outcome is sent as a string under code 1: "0" when the server reports success and "1"
     * otherwise.
     */
    public void checkVerifyResult(String bizID) {
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("BIZ_ID", bizID);
        // RetryWithDelay(3, 2) allows up to three resubscriptions, two seconds apart, before the
        // error is passed to the RxErrorHandler.
        mModel.findRPBioIDVerifyResult(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> responseData) {
                        Timber.d(responseData.toString());
                        mRootView.hideLoading();
                        if (!responseData.isSuccess()) {
                            mRootView.handleResult(1, "1");
                        } else {
                            mRootView.handleResult(1, "0");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // loading is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Starts without showLoading, although hideLoading runs on a response; an unsuccessful
     * response is dropped with no message, and only a success passes the entity to the view.
     */
    public void requestVerifyToken(String userName, String ID) {
        Map<String, String> params = new HashMap<>();
        params.put("REAL_NAME", userName);
        params.put("ID_CARD_NUMBER", ID);
        mModel.findRPBioIDVerifyToken(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<RPBIdEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<RPBIdEntity> rPBIdEntityBaseStatusResponse) {
                        Timber.d(rPBIdEntityBaseStatusResponse.toString());
                        mRootView.hideLoading();
                        if (rPBIdEntityBaseStatusResponse.isSuccess()) {
                            mRootView.handleResult(0, rPBIdEntityBaseStatusResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * new File only wraps imagePath and does not check that it exists; the file is uploaded
     * together with the identity fields.
     */
    public void submitVerification(String userName, String ID, String imagePath) {
        mRootView.showLoading();
        Map<String, String> submitParams = new HashMap<>();
        // The name is percent-encoded twice. A space becomes %20 on the first pass and %2520 on
        // the second, because Uri.encode also escapes the percent sign.
        submitParams.put("NAME", Uri.encode(Uri.encode(userName)));
        // The ID number is sent unencoded, unlike the name.
        submitParams.put("ID_CARD_NUMBER", ID);
        mModel.uploadFaceImage(submitParams, new File(imagePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<String> stringBaseStatusResponse) {
                        Timber.d(stringBaseStatusResponse.toString());
                        mRootView.hideLoading();
                        // Success reports (2, 0); failure reports (2, 1) and then shows the server
                        // message.
                        if (stringBaseStatusResponse.isSuccess()) {
                            mRootView.handleResult(2, 0);
                        } else {
                            mRootView.handleResult(2, 1);
                            mRootView.showMessage(stringBaseStatusResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Loading is hidden after the error handler runs, but no code-2 result is
                        // sent to the view in this case.
                        mRootView.hideLoading();
                    }
                });
    }
}
