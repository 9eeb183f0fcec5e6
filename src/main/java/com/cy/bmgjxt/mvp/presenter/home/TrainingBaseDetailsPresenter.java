/*
 * Loads one training-base detail record and delivers it to the view. requestDetail puts the given
 * id under the key SXJD_ID and asks the model for the detail, retrying when the request fails. A
 * successful response is passed to the view's dispatchEvent with code 0. Errors go to the injected
 * RxErrorHandler, and the subscription ends with the view's lifecycle. onDestroy drops the four
 * injected references.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseDetailsEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The scope annotation makes the component that declares this scope reuse one presenter instance.
 */
@com.jess.arms.di.scope.ActivityScope
public class TrainingBaseDetailsPresenter extends BasePresenter<TrainingDetailContract.Model, TrainingDetailContract.View2> {
    /**
     * These four fields are set after the constructor returns, so they are null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public TrainingBaseDetailsPresenter(TrainingDetailContract.Model model, TrainingDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("SXJD_ID", id);
        // A failing request is retried up to 3 times with a 2 second delay, so a request that
        // keeps failing is attempted 4 times before onError runs.
        mModel.sxjdDetail(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<TrainingBaseDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<TrainingBaseDetailsEntity> response) {
                        timber.log.Timber.d(response.toString());
                        // A response that reports failure is dropped here; the view gets no event
                        // for it.
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.dispatchEvent(0, response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error to ErrorHandleSubscriber, which forwards it to the
                        // errorHandler given at construction.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are then cleared so this presenter
        // no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
