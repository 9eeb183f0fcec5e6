/*
 * Uploads a local file and reports the result, using the same steps as ChatGroupPresenter but with
 * the model and view of FileUploadContract. uploadFile shows a loading indicator and sends the
 * file. When a response or an error arrives it hides the indicator, then either shows the server
 * message or returns the result with the caller's id and position. errorHandler is injected after
 * construction and set to null in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.upload.FileUploadContract;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 上传文件 Presenter
 * <p>
 * ================================================
 */
@com.jess.arms.di.scope.ActivityScope
public class ChatPresenter extends BasePresenter<FileUploadContract.Model, FileUploadContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ChatPresenter(FileUploadContract.Model model, FileUploadContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The caller's id and position are echoed back in onUploadResult without being checked.
     * filePath becomes a File with no check that it exists or can be read.
     */
    public void uploadFile(String id,String filePath, int position) {
        mRootView.showLoading();
        // Subscribed on the io scheduler and retried up to 3 times 2 seconds apart, with the
        // indicator still showing during retries. Delivery happens on the main thread and stops
        // when the view's lifecycle ends.
        mModel.uploadFile(id,new File(filePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        timber.log.Timber.d(response.toString());
                        // On a failed response the indicator is hidden and RESULT_MSG is shown as
                        // a message; onUploadResult is not called.
                        if(!response.isSuccess()){
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getRESULT_MSG());
                            return;
                        }
                        mRootView.hideLoading();
                        mRootView.onUploadResult(id,response.getRESULT_MSG(), position);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The error goes to errorHandler through super.onError before the
                        // indicator is hidden, so a final failure does not leave it on screen.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }
}
