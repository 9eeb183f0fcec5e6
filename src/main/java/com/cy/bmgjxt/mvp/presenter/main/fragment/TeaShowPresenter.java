/*
 * Loads a page of teacher entries from the TeacherContract model and passes the inner list to the
 * view's dispatch under code 0. A failed status and a request error both set view state 3, and a
 * failed status also shows the message from the response. The request uses the same pipeline as
 * the other presenters here: IO scheduler, delayed retries, main-thread delivery and binding to
 * the view's lifecycle. onDestroy releases the injected references.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.training.TeacherContract;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowEntity;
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
 * 名师风采
 */
@com.jess.arms.di.scope.FragmentScope
public class TeaShowPresenter extends BasePresenter<TeacherContract.TeacherModel, TeacherContract.TeacherView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeaShowPresenter(TeacherContract.TeacherModel model, TeacherContract.TeacherView rootView) {
        super(model, rootView);
    }

    /**
     * 请求名师列表
     * @param PAGE_NUM 页码
     * @param PAGE_SIZE 一页数量
     */
    public void loadTeacherList(int PAGE_NUM, int PAGE_SIZE) {
        // Paging values are sent as decimal strings, so page 1 becomes "1".
        Map<String, String> params = new HashMap<>();
        params.put("PAGE_NUM", PAGE_NUM + "");
        params.put("PAGE_SIZE", PAGE_SIZE + "");

        mModel.teacherList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//常用来设置重连次数和间隔时长,超过重试次数会自动取消订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//用来取消订阅,管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<TeaShowEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<TeaShowEntity>> t) {
                        timber.log.Timber.d(t.toString());
                        if (!t.isSuccess()) {
                            // State 3 is also set in onError, so both failure paths leave the view
                            // in the same state; only this path shows the message from the
                            // response.
                            mRootView.setState(3);
                            mRootView.showMessage(t.getMsg());
                            return;
                        }
                        mRootView.dispatch(0, t.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then the view state is updated once the
                        // retries are used up.
                        super.onError(t);
                        mRootView.setState(3);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
