/*
 * Loads category level lists and paged course results for a course search view. It uses the same
 * request, threading, retry and tag scheme as SearchNewPresenter, but against
 * CourseSearchContract. loadLevelList shows the loader and hides it on a reply or an error;
 * loadTcInfoList leaves the loader alone. Tag 0 carries course lists and tags 1 to 3 carry level
 * lists.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.home.CourseSearchContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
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
public class SearchPresenter extends BasePresenter<CourseSearchContract.CourseSearchModel, CourseSearchContract.CourseSearchView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public SearchPresenter(CourseSearchContract.CourseSearchModel model, CourseSearchContract.CourseSearchView rootView) {
        super(model, rootView);
    }

    /**
     * id1 and id2 are the first- and second-level ids sent to the server; level only picks the
     * tag, where 1 gives 2, 2 gives 3 and anything else gives 1.
     */
    public void loadLevelList(String id1, String id2, int level) {
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("TYPE_ID_ONE", id1);
        map.put("TYPE_ID_TWO",id2);
        // The call runs on the io scheduler and is retried up to 3 times with a 2-second pause.
        // Its results arrive on the main thread only while the view is alive.
        mModel.levelList(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<SearchLevelListEntity>>(errorHandler){
            @Override
            public void onNext(BaseStatusResponse<SearchLevelListEntity> baseBeans) {
                Timber.d(baseBeans.toString());
                mRootView.hideLoading();
                // A failed status hides the loader but leaves handleResult uncalled.
                if (!baseBeans.isSuccess()) {
                    return;
                }
                if (level == 1) {
                    mRootView.handleResult(2, baseBeans.getData());
                } else if (level == 2) {
                    mRootView.handleResult(3, baseBeans.getData());
                } else {
                    mRootView.handleResult(1, baseBeans.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.hideLoading();
            }
        });

    }

    /**
     * The type argument is sent as CLASS_TYPE while TYPE is always sent empty. Page numbers are
     * converted by string concatenation, so 1 becomes "1".
     */
    public void loadTcInfoList(int pageNum, int pageSize, String type, String text, String levelFirst, String levelSecond, String levelThird) {
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", "" + pageNum);
        map.put("PAGE_SIZE", "" + pageSize);
        map.put("CLASS_TYPE", type);
        map.put("TC_NAME", text);
        map.put("TYPE", "");
        map.put("TYPE_ID_ONE", levelFirst);
        map.put("TYPE_ID_TWO", levelSecond);
        map.put("TYPE_ID_THREE", levelThird);
        // With no onError override, a failure after the retries is handled only by the injected
        // error handler.
        mModel.tcinfoList(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> baseBean) {
                Timber.d(baseBean.toString());
                if (!baseBean.isSuccess()) {
                    return;
                }
                // The paged wrapper is unwrapped, and only its list reaches the view under tag 0.
                mRootView.handleResult(0, baseBean.getData().getList());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are released after the base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
