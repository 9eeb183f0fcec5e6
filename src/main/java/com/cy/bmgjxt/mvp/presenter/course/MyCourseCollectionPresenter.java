/*
 * Presenter for the user's course collection. loadCollectionList fetches one page of collected
 * courses, and cancelCollection sends a cancel request for one course id. Both build a string map,
 * call the Model and share one request chain: io scheduler, up to three retries two seconds apart,
 * main-thread delivery, disposal when the view's lifecycle ends, and errors routed to the injected
 * RxErrorHandler. Results reach the view through updateData: code 0 for a list page, code 1 with
 * the item's position after a cancel. Responses whose isSuccess is false are dropped without any
 * view update.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.course.CourseCollectionContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope, tied to the view it was built with.
 */
@com.jess.arms.di.scope.ActivityScope
public class MyCourseCollectionPresenter extends BasePresenter<CourseCollectionContract.Model, CourseCollectionContract.View2> {
    /**
     * Injected after the constructor returns, so these are null inside it; onDestroy clears them.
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
    public MyCourseCollectionPresenter(CourseCollectionContract.Model model, CourseCollectionContract.View2 rootView) {
        super(model, rootView);
    }

    /*
     * 课程收藏取消
     * */
    public void cancelCollection(String tcId, int position) {
        // tcId + "" turns a null id into the four-character string "null" rather than a null map
        // value.
        Map<String, String> map = new HashMap<>();
        map.put("TC_ID", tcId + "");

        // Retries resend the same cancel request up to three times, two seconds apart, before the
        // error handler sees the failure.
        mModel.collectCancel(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> listEntityBaseResponse) {
                        timber.log.Timber.d(listEntityBaseResponse.toString());
                        // A failed cancel is logged and dropped, so the view is not told about it.
                        if (!listEntityBaseResponse.isSuccess()) {
                            return;
                        }
                        // position is never sent to the server. It comes back to the view
                        // unchanged with code 1 once the server reports success; for example,
                        // cancelling the item at position 4 ends in updateData(1, 4).
                        mRootView.updateData(1, position);

                    }
                });
    }

    /*
     * 加载收藏列表
     * */
    public void loadCollectionList(int pageNum, int pageSize) {

        // Page values go as decimal strings: page 1 of size 10 sends PAGE_NUM "1" and PAGE_SIZE
        // "10".
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");

        mModel.collectList(map).subscribeOn(Schedulers.io())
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
                        // Only the list inside the paged wrapper reaches the view, with code 0;
                        // the rest of the wrapper is not passed on.
                        mRootView.updateData(0, listEntityBaseResponse.getData().getList());

                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are released; load or cancel calls
     * after this would give their subscribers a null error handler.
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
