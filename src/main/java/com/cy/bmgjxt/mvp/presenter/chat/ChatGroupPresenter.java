/*
 * Uploads one local file for a chat group view and reports the outcome. uploadFile shows a loading
 * indicator and sends the file through the model. When a response or an error arrives it hides the
 * indicator, then either shows the server message or hands the result back with the caller's id
 * and position. errorHandler is field-injected after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.upload.FileUploadAltContract;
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
public class ChatGroupPresenter extends BasePresenter<FileUploadAltContract.Model, FileUploadAltContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ChatGroupPresenter(FileUploadAltContract.Model model, FileUploadAltContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * id and position are not checked; they come back unchanged in onUploadResult so the view can
     * tie the result to the item that started it. filePath is wrapped in a File without checking
     * that it exists.
     */
    public void uploadFile(String id,String filePath, int position) {
        mRootView.showLoading();
        // Runs on the io scheduler with up to 3 retries 2 seconds apart. The loading indicator
        // stays visible during retries, and results reach the main thread only while the view's
        // lifecycle is active.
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
                        // A failed response also hides the indicator, then shows RESULT_MSG
                        // through showMessage instead of calling onUploadResult.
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
                        // super.onError hands the error to errorHandler first, and hiding the
                        // indicator afterwards keeps it from staying on screen once the retries
                        // are used up.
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
