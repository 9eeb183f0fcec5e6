/*
 * Reads and saves a user's signature image through the signature model. loadSignature fetches the
 * stored signature and hands it to the view under tag 0. Saving takes two chained requests.
 * uploadSignatureFile uploads the image file and, only on success, calls saveAutograph with the
 * upload's RESULT_MSG; that reply reaches the view under tag 1. The loader shown by the upload
 * stays up across both steps and is hidden when either step fails or the second one replies.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.home.SignatureContract;
import com.cy.bmgjxt.mvp.ui.entity.SignatureFindEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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

@ActivityScope
public class SignaturePresenter extends BasePresenter<SignatureContract.SignatureModel2, SignatureContract.SignatureView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public SignaturePresenter(SignatureContract.SignatureModel2 model, SignatureContract.SignatureView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers after the base cleanup, so they are not held past the
        // screen's life.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 查询
     */
    public void loadSignature() {
        // No loader is shown for the query, but hideLoading is still called on a reply or an
        // error. The call is retried up to 3 times, 2 seconds apart, on the io scheduler.
        mModel.getSignature().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignatureFindEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignatureFindEntity> signatureFindEntityBaseResponse) {
                        Timber.d(signatureFindEntityBaseResponse.toString());
                        mRootView.hideLoading();
                        if (!signatureFindEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        mRootView.handleResult(0, signatureFindEntityBaseResponse.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * fileUrl is a local path wrapped in a File, and the upload is sent with type "7" in its
     * params.
     */
    public void uploadSignatureFile(String fileUrl) {
        mRootView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("type", "7");
        mModel.uploadSignatureImage(params, new File(fileUrl)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Timber.d(stringBaseResponse.toString());
                        // On failure the loader is hidden here, because saveAutograph, which would
                        // otherwise hide it, is never reached.
                        if (!stringBaseResponse.isSuccess()) {
                            mRootView.hideLoading();
                            return;
                        }
                        // The upload's RESULT_MSG, not its RESULT_OBJECT, is what gets stored as
                        // the signature file reference.
                        saveAutograph(stringBaseResponse.getRESULT_MSG());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Second step of a save, called only from a successful upload. It records the uploaded file
     * under AUTOGRAPH_FILE and ends the loading started by uploadSignatureFile.
     */
    private void saveAutograph(String fileUrl) {
        Map<String, String> param = new HashMap<>();
        param.put("AUTOGRAPH_FILE", fileUrl);
        mModel.addAutograph(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> signatureFindEntityBaseResponse) {
                        Timber.d(signatureFindEntityBaseResponse.toString());
                        mRootView.hideLoading();
                        if (!signatureFindEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        // Tag 1 tells the view the save completed, distinct from tag 0 used for
                        // the query result.
                        mRootView.handleResult(1, signatureFindEntityBaseResponse.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hiding the loader on error closes out the save that began in
                        // uploadSignatureFile.
                        mRootView.hideLoading();
                    }
                });
    }
}
