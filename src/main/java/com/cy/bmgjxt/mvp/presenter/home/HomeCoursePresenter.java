/*
 * Serves one course list view from five course queries, each returning a page of course entries in
 * the same response shape. Every request method builds a parameter map, fetches on an IO thread
 * with retry, and delivers on the main thread. Each one dispatches its list with its own event
 * code, 0 to 4, so the view can tell which query a list came from. The first three call showTab(3)
 * on a failed status or an error and show the message for a failed status; the last two drop a
 * failed status without telling the view. Injected helpers are released in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.courselist.contract.CourseTcListContract;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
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

/**
 * Activity scope gives one instance per activity component, shared by all five request methods.
 */
@ActivityScope
public class HomeCoursePresenter extends BasePresenter<CourseTcListContract.Model, CourseTcListContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeCoursePresenter(CourseTcListContract.Model model, CourseTcListContract.View2 rootView) {
        super(model, rootView);
    }

    //课程接口
    public void requestCourseList(int pageNum,int pageSize,String name) {
        // Page values and name are sent as text through concatenation, so pageNum 1 becomes "1"
        // and a null name becomes the text null.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("NAME",""+name);

        // Fetched through gjTcList; a failure is retried up to 3 times with 2 seconds between
        // attempts before the error handler sees it.
        mModel.gjTcList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        // A failed status comes through onNext, so this branch mirrors onError
                        // with showTab(3) and adds the server's message.
                        if (!listPublicResponse.isSuccess()){
                            mRootView.showTab(3);
                            mRootView.showMessage(listPublicResponse.getMsg());
                            return;
                        }

                        // Event 0 marks lists from this general query.
                        mRootView.dispatchEvent(0,listPublicResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);

                    }
                });
    }

    //课程接口
    public void requestSxjdCourseList(int pageNum,int pageSize,String name,String sxjdId) {
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("NAME",""+name);
        // SXJD_ID is the only key this query adds to the base three; it is also concatenated, so
        // null becomes the text null.
        map.put("SXJD_ID",""+sxjdId);
        // Sent through sxjdTcList with the same threading, retry and lifecycle binding as the
        // first query.
        mModel.sxjdTcList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        if (!listPublicResponse.isSuccess()){
                            mRootView.showTab(3);
                            mRootView.showMessage(listPublicResponse.getMsg());
                            return;
                        }

                        // Event 1 separates these results from the event 0 list, which shares the
                        // same entity type.
                        mRootView.dispatchEvent(1,listPublicResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);

                    }
                });
    }

    //课程接口
    public void requestTeacherCourseList(int pageNum,int pageSize,String name,String jsh) {
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("NAME",""+name);
        // JSH selects the teacher and gets the same text conversion as the other keys.
        map.put("JSH",""+jsh);

        mModel.teacherTcList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        if (!listPublicResponse.isSuccess()){
                            mRootView.showTab(3);
                            mRootView.showMessage(listPublicResponse.getMsg());
                            return;
                        }

                        // Event 2 marks the teacher query's list.
                        mRootView.dispatchEvent(2,listPublicResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);

                    }
                });
    }

    //课程接口
    public void requestTcinfoCourseList(int pageNum,int pageSize,String classType,String tcName,String typeIdOne,String typeIdTwo,String typeIdThree,String type) {
        // Unlike the methods above, the String arguments are stored without concatenation, so a
        // null argument stays null in the map instead of becoming text; only the two page values
        // are converted.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("CLASS_TYPE",classType);
        map.put("TC_NAME",tcName);
        // This method sends TYPE, which requestNavigationCourseList does not; otherwise the two
        // build the same keys.
        map.put("TYPE",type);
        map.put("TYPE_ID_ONE",typeIdOne);
        map.put("TYPE_ID_TWO",typeIdTwo);
        map.put("TYPE_ID_THREE",typeIdThree);
        mModel.tcinfoList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        // A failed status returns with no view call, and with no onError override
                        // an error is handled only by the error handler, so showTab is never
                        // called from this query.
                        if (!listPublicResponse.isSuccess()){
                            return;
                        }

                        // Event 3 carries the tcinfo results.
                        mRootView.dispatchEvent(3,listPublicResponse.getData().getList());
                    }
                });
    }

    //课程接口
    public void requestNavigationCourseList(int pageNum,int pageSize,String classType,String tcName,String typeIdOne,String typeIdTwo,String typeIdThree) {
        // Same keys as requestTcinfoCourseList minus TYPE; null arguments stay null.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("CLASS_TYPE",classType);
        map.put("TC_NAME",tcName);
        map.put("TYPE_ID_ONE",typeIdOne);
        map.put("TYPE_ID_TWO",typeIdTwo);
        map.put("TYPE_ID_THREE",typeIdThree);
        mModel.navigationTcList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        // As in the tcinfo query, a failure reaches the view through no callback
                        // here.
                        if (!listPublicResponse.isSuccess()){
                            return;
                        }

                        // Event 4 marks the navigation query's list.
                        mRootView.dispatchEvent(4,listPublicResponse.getData().getList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected helpers are released; requests made after this
        // would hand a null handler to their subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
