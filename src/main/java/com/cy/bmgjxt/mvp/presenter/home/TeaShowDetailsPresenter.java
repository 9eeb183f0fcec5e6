/*
 * Fetches the detail record for one teacher and dispatches it to the teacher detail view as event
 * 0. requestTeacherDetail puts the teacher key in a map, runs the model call on an IO thread with
 * retries, and switches to the main thread for the result. A failed status is dropped without a
 * view call, and thrown errors reach only the injected error handler.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowDetailsEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TeaShowDetailsPresenter extends BasePresenter<TeacherDetailContract.Model, TeacherDetailContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeaShowDetailsPresenter(TeacherDetailContract.Model model, TeacherDetailContract.View2 rootView) {
        super(model, rootView);
    }

    //获取老师详情信息
    public void requestTeacherDetail(String jsh ) {
        Map<String, String> map = new HashMap<>();
        // JSH is stored as given, not concatenated, so a null argument stays null in the map.
        map.put("JSH",jsh);

        // Retries up to 3 times, 2 seconds apart; the subscription is bound to the view's
        // lifecycle.
        mModel.teacherDetail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<TeaShowDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<TeaShowDetailsEntity> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        // With no message or state change here, the view sees nothing when the
                        // status fails.
                        if (!listPublicResponse.isSuccess()){
                            return;
                        }
                        // getData() is only read once the status is successful.
                        mRootView.dispatchEvent(0,listPublicResponse.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Runs base cleanup, then releases the injected helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
