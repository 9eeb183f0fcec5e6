/*
 * Loads one teaching class's details by CLASS_ID and hands the entity to the view through
 * handleResult with code 0. The request runs on the IO scheduler and is retried up to three times,
 * two seconds apart. Results come back on the main thread, and the stream is disposed with the
 * view's lifecycle.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassDetailsEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 教学班详情
 *
 */
@ActivityScope
public class ClassDetailsPresenter extends BasePresenter<ClassDetailsContract.Model,ClassDetailsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    public ClassDetailsPresenter(ClassDetailsContract.Model model, ClassDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载教学班信息
     *
     * @param id 班级ID
     */
    public void loadClassInfo(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("CLASS_ID",id);
        // Only the class id is sent.
        Observable<BaseResponse<ClassDetailsEntity>> observable =  mModel.classInfo(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClassDetailsEntity>>(errorHandler){
                    @Override
                    public void onNext(BaseResponse<ClassDetailsEntity> it) {
                        timber.log.Timber.d(it.toString());
                        // A failure flagged in the response body shows the server's RESULT_MSG and
                        // skips handleResult.
                        if(!it.isSuccess()){
                            mRootView.showMessage(it.getRESULT_MSG());
                            return;
                        }
                        // Code 0 is the only result code this presenter sends to handleResult.
                        mRootView.handleResult(0,it.getRESULT_OBJECT());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown, so the presenter holds no
        // Application, handler or loader after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
