/*
 * Loads one page of courses filtered by class type and hands the page, with the total count, to
 * the view. loadCourses builds the request map and sends it through the model's tcinfoList call on
 * the io scheduler with retries and lifecycle binding. A successful response becomes an
 * onItemAction call with code 0, the count and the list. Unsuccessful responses are dropped, and
 * errors go to the injected RxErrorHandler.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.main.CourseContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class HomeChildPresenter extends BasePresenter<CourseContract.CourseModel, CourseContract.CourseView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeChildPresenter(CourseContract.CourseModel model, CourseContract.CourseView rootView) {
        super(model, rootView);
    }

    /**
     * Paging values are sent as strings: loadCourses(1, 10, t) sends PAGE_NUM=1 and PAGE_SIZE=10.
     * classType is put as given, null included, and TYPE is always 2.
     */
    public void loadCourses(int pageNum, int pageSize, String classType) {
        Map<String,String> map = new HashMap<>();
        map.put("PAGE_NUM",pageNum + "");
        map.put("PAGE_SIZE",pageSize + "");
        map.put("CLASS_TYPE",classType);
        map.put("TYPE","2");

        // The first subscribeOn puts the request on the io scheduler. Up to 3 retries run 2
        // seconds apart, and delivery is on the main thread until the view's lifecycle ends.
        mModel.tcinfoList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        if(!response.isSuccess()){
                            return;
                        }
                        // The count and the list both come from getData(), so this line relies on
                        // a successful response carrying a data object.
                        mRootView.onItemAction(0,response.getData().getCount(),response.getData().getList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are released after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
