/*
 * Loads attendance statistics for a view. requestStatistics calls the model with no parameters
 * and, on a successful response, passes the entity list to the view as result code 0. The request
 * runs on io, is retried up to three times two seconds apart, delivers on the main thread and is
 * disposed with the view's lifecycle. The presenter calls hideLoading on each outcome but never
 * calls showLoading itself. onDestroy clears the four injected helpers, including the error
 * handler each request uses.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.home.AttendanceStatisticsContract;
import com.cy.bmgjxt.mvp.ui.entity.AttendanceStatisticsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class AttendanceStatisticsPresenter extends BasePresenter<AttendanceStatisticsContract.AttendanceStatisticsModel2, AttendanceStatisticsContract.AttendanceStatisticsView> {
    /**
     * Handed to the ErrorHandleSubscriber in requestStatistics. It is null after onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AttendanceStatisticsPresenter(AttendanceStatisticsContract.AttendanceStatisticsModel2 model, AttendanceStatisticsContract.AttendanceStatisticsView
            rootView) {
        super(model, rootView);
    }

    public void requestStatistics() {
        // The first subscribeOn places the call on io, and observeOn brings callbacks back to the
        // main thread. RetryWithDelay(3, 2) allows up to four attempts in total.
        mModel.getAttendanceStatistics().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseStatusResponse<List<AttendanceStatisticsEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<AttendanceStatisticsEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        // hideLoading runs before the success check, so it is also called for failed
                        // responses. onError calls it too, which covers every outcome.
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Code 0 passes the whole list from getData to the view.
                        mRootView.handleResult(0, response.getData());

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
        // Cleared after the base onDestroy so that base cleanup runs first.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
