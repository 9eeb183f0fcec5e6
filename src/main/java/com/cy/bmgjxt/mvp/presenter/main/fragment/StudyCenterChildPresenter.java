/*
 * Requests one page of a course list for a class type from the StudyCenterInfoContract model. A
 * successful payload is passed to the view's handleResult under code 0. The request runs on the IO
 * scheduler with delayed retries, is delivered on the main thread and ends with the view's
 * lifecycle. onDestroy drops the injected references.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 研修中心，课程数据列表
 */
@com.jess.arms.di.scope.FragmentScope
public class StudyCenterChildPresenter extends BasePresenter<StudyCenterInfoContract.StudyCenterInfoModel, StudyCenterInfoContract.StudyCenterInfoView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCenterChildPresenter(StudyCenterInfoContract.StudyCenterInfoModel model, StudyCenterInfoContract.StudyCenterInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 请求研修中心 课程列表
     * @param PAGE_SIZE 一页数据量
     * @param PAGE_NUM 页码
     */
    public void loadStudyCenterInfo(int PAGE_SIZE, int PAGE_NUM, String CLASS_TYPE) {
        // Parameters arrive as (PAGE_SIZE, PAGE_NUM), the reverse of the other loaders here, so
        // callers must pass the size first; both are sent as decimal strings, so 20 becomes "20".
        Map<String, String> params = new HashMap<>();
        params.put("PAGE_NUM", PAGE_NUM + "");
        params.put("PAGE_SIZE", PAGE_SIZE + "");
        params.put("CLASS_TYPE", CLASS_TYPE);

        // Up to three retries, two seconds apart, run before mErrorHandler sees the failure; with
        // no onError override, the view learns of it only through whatever that handler does.
        mModel.infoByClassType(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//常用来设置重连次数和间隔时长,超过重试次数会自动取消订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//用来取消订阅,管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<StudyCenterListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<StudyCenterListEntity> t) {
                        timber.log.Timber.d(t.toString());
                        if (!t.isSuccess()) {
                            return;
                        }
                        // The whole payload is forwarded, not an inner list; a failed status is
                        // dropped without notifying the view.
                        mRootView.handleResult(0, t.getData());
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
