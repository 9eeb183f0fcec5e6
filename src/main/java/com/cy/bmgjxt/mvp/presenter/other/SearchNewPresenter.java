/*
 * Loads the data for a course search screen: hot words, category level lists and paged course
 * results. Each result goes to the view through handleResult with an integer tag: 0 for courses, 1
 * to 3 for level lists and 4 for hot words. Every loader sends a string map to the model and runs
 * the call on the io scheduler with retries. Results are observed on the main thread and bound to
 * the view's lifecycle. An unsuccessful response never reaches handleResult.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.home.SearchContract;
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
public class SearchNewPresenter extends BasePresenter<SearchContract.SearchModel2, SearchContract.SearchView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public SearchNewPresenter(SearchContract.SearchModel2 model, SearchContract.SearchView rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected helpers after the base cleanup, so the presenter keeps no reference to
     * them once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadHotWords() {
        // The hot-word request carries no parameters, so an empty map is sent.
        HashMap<String, String> map = new HashMap<>();
        mModel.hotWordList(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<String[]>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<String[]> baseBeans) {
                Timber.d(baseBeans.toString());
                mRootView.hideLoading();
                if (!baseBeans.isSuccess()) {
                    return;
                }
                // Load state 1 is set before the words are handed over under tag 4.
                mRootView.setLoadState(1);
                mRootView.handleResult(4, baseBeans.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.hideLoading();
            }
        });
    }

    /**
     * code and code2 select the parent categories sent to the server; level only chooses the tag
     * the result is delivered under.
     */
    public void loadLevelList(String code, String code2, int level) {
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("TYPE_ID_ONE", code);
        map.put("TYPE_ID_TWO", code2);
        // The call is retried up to 3 times with a 2-second pause, and the loader is hidden on a
        // reply or after the retries fail.
        mModel.levelList(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<SearchLevelListEntity>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<SearchLevelListEntity> baseBeans) {
                Timber.d(baseBeans.toString());
                mRootView.hideLoading();
                if (!baseBeans.isSuccess()) {
                    return;
                }
                // Level maps to a tag: 1 gives 2, 2 gives 3, and any other value, such as 0 or 3,
                // falls back to 1.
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
     * Builds one page request. Numbers become strings by concatenation, so pageNum 2 and pageSize
     * 10 are sent as "2" and "10", and the search text is sent as TC_NAME. This loader neither
     * shows nor hides the loader and has no onError override, so failures reach only the error
     * handler.
     */
    public void loadTcInfoList(int pageNum, int pageSize, String classType, String text, String levelFirst, String levelSecond, String levelThird,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", "" + pageNum);
        map.put("PAGE_SIZE", "" + pageSize);
        map.put("CLASS_TYPE", classType);
        map.put("TC_NAME", text);
        map.put("TYPE", type);
        map.put("TYPE_ID_ONE", levelFirst);
        map.put("TYPE_ID_TWO", levelSecond);
        map.put("TYPE_ID_THREE", levelThird);
        mModel.tcinfoList(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CourseListEntity>>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<ListStatusResponse<CourseListEntity>> baseBean) {
                Timber.d(baseBean.toString());
                if (!baseBean.isSuccess()) {
                    return;
                }
                // Only the list inside the paged wrapper is passed on, under tag 0.
                mRootView.handleResult(0, baseBean.getData().getList());
            }
        });
    }
}
