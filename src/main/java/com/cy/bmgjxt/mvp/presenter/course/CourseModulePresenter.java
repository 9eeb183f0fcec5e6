/*
 * Presenter for course navigation screens. Each public load method turns its arguments into a
 * string-keyed map, calls one Model request and reports the outcome through the view's updateData,
 * whose integer code tells the view which data arrived. Every request uses the same chain: work on
 * the io scheduler, up to three retries two seconds apart, delivery on the main thread, disposal
 * when the view's lifecycle ends, and failures routed to the injected RxErrorHandler. A response
 * whose isSuccess is false is logged and dropped without a view update. onDestroy clears the
 * injected fields, so load calls belong before it.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.course.CourseNavigationContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseLevelListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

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
 * One instance per activity scope, so the loading state and subscriptions belong to that screen's
 * view.
 */
@com.jess.arms.di.scope.ActivityScope
public class CourseModulePresenter extends BasePresenter<CourseNavigationContract.Model, CourseNavigationContract.View2> {

    /**
     * These four fields are set by injection after the constructor returns, so they are still null
     * inside it; onDestroy nulls them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Hands model and view to BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public CourseModulePresenter(CourseNavigationContract.Model model, CourseNavigationContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of navigation course items and sends the list with code 0. Page values go
     * as decimal strings: pageNum 3 and pageSize 20 become "3" and "20". Null string arguments
     * become null map values, which HashMap accepts.
     */
    public void loadNavigationTcList(int pageNum, int pageSize, String classType, String tcName, String typeOne, String typeTwo, String typeThree) {

        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");
        map.put("CLASS_TYPE", classType);
        map.put("TC_NAME", tcName);
        map.put("TYPE_ID_ONE", typeOne);
        map.put("TYPE_ID_TWO", typeTwo);
        map.put("TYPE_ID_THREE", typeThree);

        // The Model call is subscribed on io. RetryWithDelay(3, 2) resubscribes up to three times,
        // two seconds apart, before an error reaches the subscriber. observeOn puts onNext and
        // onError on the main thread for the view calls, and the lifecycle binding disposes the
        // subscription when the view ends, so late responses never reach it.
        mModel.navigationTcList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> listEntityBaseResponse) {
                        // Logs the whole response at debug level before any check, including
                        // failed ones.
                        timber.log.Timber.d(listEntityBaseResponse.toString());
                        // A response that arrives but reports failure ends here silently; only
                        // thrown errors go to the error handler.
                        if (!listEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        // With no onError override here, a failed request leaves the view
                        // unchanged and touches no loading state.
                        mRootView.updateData(0, listEntityBaseResponse.getData().getList());

                    }
                });
    }

    /**
     * Shows the loading indicator, then loads the navigation tree with an empty parameter map; the
     * result reaches the view with code 4.
     */
    public void loadNavigationList() {
        mRootView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        mModel.navigationList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<NavigationEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<NavigationEntity>> listEntityBaseResponse) {
                        timber.log.Timber.d(listEntityBaseResponse.toString());
                        // Both an unsuccessful response and an error hide the indicator; the
                        // success path here only delivers the data.
                        if (!listEntityBaseResponse.isSuccess()) {
                            mRootView.hideLoading();
                            return;
                        }
                        mRootView.updateData(4, listEntityBaseResponse.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass runs first so the error still reaches the RxErrorHandler
                        // before the view is told to stop loading.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fetches level data for the first and second type ids; type only picks the view code. Type 1
     * gives 6, type 2 gives 7, any other value gives 5; for example, type 0 ends in updateData(5,
     * data).
     */
    public void loadNavigationLevelList(String typeOne, String typeTwo, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("TYPE_ID_ONE", typeOne);
        map.put("TYPE_ID_TWO", typeTwo);
        mModel.navigationLevelList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseLevelListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CourseLevelListEntity> listEntityBaseResponse) {
                        timber.log.Timber.d(listEntityBaseResponse.toString());
                        // The indicator is hidden before the success check, so every response
                        // clears it, successful or not.
                        mRootView.hideLoading();
                        if (!listEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        if (type == 1)
                            mRootView.updateData(6, listEntityBaseResponse.getData());
                        else if (type == 2)
                            mRootView.updateData(7, listEntityBaseResponse.getData());
                        else
                            mRootView.updateData(5, listEntityBaseResponse.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as loadNavigationLevelList, but it calls levelList and maps type 1 to code 2, type
     * 2 to code 3 and every other value to code 1; for example, type 2 ends in updateData(3,
     * data).
     */
    public void loadLevelList(String typeOne, String typeTwo, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("TYPE_ID_ONE", typeOne);
        map.put("TYPE_ID_TWO", typeTwo);
        mModel.levelList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<SearchLevelListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<SearchLevelListEntity> listEntityBaseResponse) {
                        timber.log.Timber.d(listEntityBaseResponse.toString());
                        // As above, every response hides the loading indicator, even one that is
                        // later dropped as unsuccessful.
                        mRootView.hideLoading();
                        if (!listEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        if (type == 1)
                            mRootView.updateData(2, listEntityBaseResponse.getData());
                        else if (type == 2)
                            mRootView.updateData(3, listEntityBaseResponse.getData());
                        else
                            mRootView.updateData(1, listEntityBaseResponse.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /*
     * 获取课程列表
     * */
    public void loadCourseList(int pageNum, int pageSize, String classType, String tcName, String typeOne, String typeTwo, String typeThree, String type) {
        // Builds the same map as loadNavigationTcList plus a TYPE entry, and sends it to
        // tcinfoList. Results also arrive with code 0, so the view receives both list sources
        // under one code.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");
        map.put("CLASS_TYPE", classType);
        map.put("TC_NAME", tcName);
        map.put("TYPE", type);
        map.put("TYPE_ID_ONE", typeOne);
        map.put("TYPE_ID_TWO", typeTwo);
        map.put("TYPE_ID_THREE", typeThree);
        mModel.tcinfoList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> listEntityBaseResponse) {
                        timber.log.Timber.d(listEntityBaseResponse.toString());
                        if (!listEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        // Only the list inside the paged wrapper is passed on; the rest of the
                        // wrapper is not sent to the view.
                        mRootView.updateData(0, listEntityBaseResponse.getData().getList());

                    }
                });
    }

    /**
     * super.onDestroy runs first. The four injected fields are then nulled, so the presenter keeps
     * no reference to them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
