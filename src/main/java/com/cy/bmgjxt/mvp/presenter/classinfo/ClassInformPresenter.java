/*
 * Loads the message list for a class by CLASS_ID and passes it to the view's updateData with code
 * 0. The request runs on IO and is retried up to three times, two seconds apart. Answers arrive on
 * the main thread, and the stream ends with the view's lifecycle.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 班级消息列表
 *
 */
@ActivityScope
public class ClassInformPresenter extends BasePresenter<ClassMessageContract.Model, ClassMessageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ClassInformPresenter(ClassMessageContract.Model model, ClassMessageContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载消息列表
     *
     * @param id 班级ID
     */
    public void loadMessageList(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("CLASS_ID", id);
        // Only the class id is sent.
        Observable<BaseStatusResponse<List<ClassInformEntity>>> observable =  mModel.messageList(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<ClassInformEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<ClassInformEntity>> it) {
                        timber.log.Timber.d(it.toString());
                        // Unlike the other presenters here, a failed response is dropped without a
                        // message and without a view update.
                        if(!it.isSuccess()){
                            return;
                        }
                        // The list from getData goes to the view without any check, so an empty
                        // list is passed on like any other.
                        mRootView.updateData(0,it.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are released after the base class's teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
