/*
 * Requests one page of the user's scores through the model's jifenList call. requestScores shows
 * the loader, sends page number, page size and the user id read from Hawk, and on success passes
 * the RESULT_OBJECT entity to the view as result code 0. The request runs on io with up to three
 * retries two seconds apart, delivers on the main thread and is disposed with the view's
 * lifecycle. onDestroy clears the four injected helpers.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.home.ScoresContract;
import com.cy.bmgjxt.mvp.ui.entity.MyScoresEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class MyScoresPresenter extends BasePresenter<ScoresContract.ScoresModel, ScoresContract.ScoresView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MyScoresPresenter(ScoresContract.ScoresModel model, ScoresContract.ScoresView
            rootView) {
        super(model, rootView);
    }

    public void requestScores(int pageNum, int pageSize) {
        mRootView.showLoading();
        Map<String, String> values = new HashMap<String, String>();
        // Page numbers go out as decimal strings: pageNum 1 and pageSize 10 become "1" and "10".
        values.put("PAGE_NUM", pageNum + "");
        values.put("PAGE_SIZE", pageSize + "");
        // Hawk.get is generic, so its result is cast to String here. A stored value of another
        // type would throw ClassCastException at this line, after showLoading has already run.
        values.put("USER_ID", Hawk.get("user_id"));
        // The whole map, including USER_ID, is sent again on each of the up to three retries.
        mModel.jifenList(values).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<MyScoresEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyScoresEntity> response) {
                        timber.log.Timber.d(response.toString());
                        // Here hideLoading runs only on failure. On success the result goes to
                        // handleResult(0, ...) and this presenter makes no hideLoading call.
                        if (!response.isSuccess()) {
                            mRootView.hideLoading();
                            return;
                        }

                        // Code 0 carries RESULT_OBJECT, a single MyScoresEntity, not a list.
                        mRootView.handleResult(0, response.getRESULT_OBJECT());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // hideLoading runs after the error handler has seen the error.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. Later requests would pass a null handler to the
        // subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
