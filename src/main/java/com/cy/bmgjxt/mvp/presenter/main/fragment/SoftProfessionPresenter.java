/*
 * Fetches course level lists, navigation level lists and paged course lists from the
 * CourseLevelContract model. Each successful payload goes to the view's handleResult with an
 * integer code that tells the view which result arrived. Every request builds a string-keyed
 * parameter map, runs the model call on the IO scheduler with up to three delayed retries,
 * delivers on the main thread and is bound to the view's lifecycle. Only the two level loaders
 * hide the loading indicator. onDestroy releases the injected references.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseLevelListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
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
 * 软技能课程 数据类
 */
@com.jess.arms.di.scope.FragmentScope
public class SoftProfessionPresenter extends BasePresenter<CourseLevelContract.CourseLevelModel, CourseLevelContract.CourseLevelView> {
    /**
     * Field-injected after the constructor runs, so these are unusable inside the constructor;
     * onDestroy clears them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SoftProfessionPresenter(CourseLevelContract.CourseLevelModel model, CourseLevelContract.CourseLevelView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the destroyed
        // presenter no longer keeps the Application, AppManager, image loader or error handler
        // reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 搜索课程等级
     */
    public void loadLevelList(String TYPE_ID_ONE, String TYPE_ID_TWO, final int postIndex) {
        // Both type ids go in as given; HashMap accepts null values, so a null id is passed on to
        // the model unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("TYPE_ID_ONE", TYPE_ID_ONE);
        params.put("TYPE_ID_TWO", TYPE_ID_TWO);
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, so a failing
        // request reaches onError only after four attempts; observeOn(mainThread) is what lets
        // onNext and onError touch mRootView.
        mModel.levelList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//常用来设置重连次数和间隔时长,超过重试次数会自动取消订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//用来取消订阅,管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<SearchLevelListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<SearchLevelListEntity> t) {
                        timber.log.Timber.d(t.toString());
                        // Loading is hidden before the status check, so a response with a failed
                        // status still clears the indicator but passes nothing to the view.
                        mRootView.hideLoading();
                        if (!t.isSuccess()) {
                            return;
                        }

                        // 根据 postIndex 返回不同类型的结果
                        if (postIndex == 1) {
                            // postIndex 1 maps to code 2 and postIndex 2 to code 3; any other
                            // value, such as 0 or -1, falls through to code 1, so codes 1 to 3
                            // identify level-list results.
                            mRootView.handleResult(2, t.getData());
                        } else if (postIndex == 2) {
                            mRootView.handleResult(3, t.getData());
                        } else {
                            mRootView.handleResult(1, t.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler; the indicator is
                        // hidden afterwards so it does not stay visible once the retries give up.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 课程分类
     */
    public void loadNavigationLevelList(String TYPE_ID_ONE, String TYPE_ID_TWO, final int postIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("TYPE_ID_ONE", TYPE_ID_ONE);
        params.put("TYPE_ID_TWO", TYPE_ID_TWO);
        // Same pipeline as loadLevelList, but the result is reported under codes 5 to 7, keeping
        // it apart from the level-list codes 1 to 3.
        mModel.navigationLevelList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//常用来设置重连次数和间隔时长,超过重试次数会自动取消订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//用来取消订阅,管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseLevelListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CourseLevelListEntity> t) {
                        timber.log.Timber.d(t.toString());
                        mRootView.hideLoading();
                        if (!t.isSuccess()) {
                            return;
                        }
                        // 根据 postIndex 返回不同类型的结果
                        if (postIndex == 1) {
                            // postIndex 1 gives code 6, 2 gives 7, and anything else (for instance
                            // 0) gives 5.
                            mRootView.handleResult(6, t.getData());
                        } else if (postIndex == 2) {
                            mRootView.handleResult(7, t.getData());
                        } else {
                            mRootView.handleResult(5, t.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 课程列表
     * @param PAGE_NUM 页码
     * @param PAGE_SIZE 一页数量
     * @param CLASS_TYPE 课程分类
     */
    public void loadTcList(int PAGE_NUM, int PAGE_SIZE, String CLASS_TYPE, String TC_NAME, String TYPE_ID_ONE, String TYPE_ID_TWO, String TYPE_ID_THREE) {
        // Numeric paging values are sent as decimal strings, so PAGE_NUM 2 becomes "2"; the text
        // filters, including TC_NAME, are passed through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("PAGE_NUM", PAGE_NUM + "");
        params.put("PAGE_SIZE", PAGE_SIZE + "");
        params.put("CLASS_TYPE", CLASS_TYPE);
        params.put("TC_NAME", TC_NAME);
        params.put("TYPE_ID_ONE", TYPE_ID_ONE);
        params.put("TYPE_ID_TWO", TYPE_ID_TWO);
        params.put("TYPE_ID_THREE", TYPE_ID_THREE);

        // There is no onError override here, so failures go only to mErrorHandler and the view's
        // loading state is not changed.
        mModel.navigationTcList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//常用来设置重连次数和间隔时长,超过重试次数会自动取消订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//用来取消订阅,管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> t) {
                        timber.log.Timber.d(t.toString());
                        if (!t.isSuccess()) {
                            return;
                        }
                        // Only the inner list is passed on, under code 0; the rest of the
                        // ListStatusResponse wrapper is not forwarded.
                        mRootView.handleResult(0, t.getData().getList());
                    }

                });
    }

    /**
     * 课程信息列表
     * @param PAGE_NUM 页码
     * @param PAGE_SIZE 一页数量
     * @param CLASS_TYPE 课程分类
     */
    public void loadTcInfoList(int PAGE_NUM, int PAGE_SIZE, String CLASS_TYPE, String TC_NAME, String TYPE_ID_ONE,
                           String TYPE_ID_TWO, String TYPE_ID_THREE, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("PAGE_NUM", "" + PAGE_NUM);
        params.put("PAGE_SIZE", "" + PAGE_SIZE);
        params.put("CLASS_TYPE", CLASS_TYPE);
        params.put("TC_NAME", TC_NAME);
        // Differs from loadTcList only by the extra TYPE entry and the tcinfoList call; results
        // share code 0 with loadTcList, so the view cannot tell the two apart by code.
        params.put("TYPE", type);
        params.put("TYPE_ID_ONE", TYPE_ID_ONE);
        params.put("TYPE_ID_TWO", TYPE_ID_TWO);
        params.put("TYPE_ID_THREE", TYPE_ID_THREE);
        mModel.tcinfoList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//常用来设置重连次数和间隔时长,超过重试次数会自动取消订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//用来取消订阅,管理生命周期
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> t) {
                        timber.log.Timber.d(t.toString());
                        if (!t.isSuccess()) {
                            return;
                        }
                        // Same handling as loadTcList: a failed status is dropped and only the
                        // inner list reaches the view.
                        mRootView.handleResult(0, t.getData().getList());
                    }

                });
    }

}
