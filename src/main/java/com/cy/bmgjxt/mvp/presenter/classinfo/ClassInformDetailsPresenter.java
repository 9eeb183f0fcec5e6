/*
 * Fetches the detail of a class message and marks a message as read, both keyed by MESSAGE_ID.
 * Each call uses the shared chain: the request runs on IO, is retried up to three times two
 * seconds apart, is delivered on the main thread and is disposed with the view's lifecycle. The
 * detail goes to the view through handleResult with code 0. A successful read mark is not passed
 * to the view; instead it is posted on the default EventBus under the tag ebs_brush_red_dot.
 * Responses are BaseStatusResponse, read through isSuccess, getMsg and getData.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.classroom.MessageDetailContract;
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
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 班级消息详情
 *
 */
@ActivityScope
public class ClassInformDetailsPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ClassInformDetailsPresenter(MessageDetailContract.Model model, MessageDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载消息详情
     *
     * @param id 消息ID
     */
    public void loadMessageDetail(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("MESSAGE_ID",id);
        // BaseStatusResponse is read through getMsg and getData rather than the RESULT_ getters
        // used by BaseResponse in the other presenters.
        Observable<BaseStatusResponse<ClassInformEntity>> observable = mModel.messageDetail(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ClassInformEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ClassInformEntity> it) {
                        timber.log.Timber.d(it.toString());
                        if (!it.isSuccess()) {
                            // A failure flagged in the response body shows its message and skips
                            // handleResult.
                            mRootView.showMessage(it.getMsg());
                            return;
                        }
                        mRootView.handleResult(0,it.getData());
                    }
                });
    }

    /**
     * 标记消息已读
     *
     * @param id 消息ID
     */
    public void markMessageRead(String id){
        Map<String,String>params = new HashMap<>();
        params.put("MESSAGE_ID",id);
        // The result map is never read; only isSuccess decides whether the event is posted.
        Observable<BaseStatusResponse<Map<String,String>>> observable = mModel.messageRead(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> it) {
                        timber.log.Timber.d(it.toString());
                        if (!it.isSuccess()) {
                            mRootView.showMessage(it.getMsg());
                            return;
                        }
                        //已读标记
                        EventBus.getDefault().post(new TaggedValue(),"ebs_brush_red_dot");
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
