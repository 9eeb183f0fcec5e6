/*
 * Fetches the playback data for one video by its id and hands the single returned entity to the
 * video view. requestVideoData sends the id under MOVICE_ID, runs the call on an IO thread with
 * retries, and on the main thread either shows the server message for a failed status or
 * dispatches the data as event 0. Thrown errors go only to the injected error handler, and the
 * view is not told.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courselist.contract.VideoContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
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
public class LiveHistoryPlayPresenter extends BasePresenter<VideoContract.Model, VideoContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LiveHistoryPlayPresenter(VideoContract.Model model, VideoContract.View2 rootView) {
        super(model, rootView);
    }

    //视频数据接口
    public void requestVideoData(String movice_id ) {
        // The id is concatenated into text, so a null movice_id is sent as the text null.
        Map<String, String> map = new HashMap<>();
        map.put("MOVICE_ID",""+movice_id);
        // Up to 3 retries, 2 seconds apart, come before any error is reported; the subscription
        // ends with the view's lifecycle.
        mModel.getVideoData(map)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .subscribeOn(AndroidSchedulers.mainThread())

            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseAliUrlEntity>>(mErrorHandler) {
                @Override
                public void onNext(BaseStatusResponse<CourseAliUrlEntity> listPublicResponse) {
                    Timber.d(listPublicResponse.toString());

                    // A failed status shows the message and stops, so event 0 only fires with data
                    // from a successful response.
                    if (!listPublicResponse.isSuccess()){
                        mRootView.showMessage(listPublicResponse.getMsg());
                        return;
                    }
                    mRootView.dispatchEvent(0,listPublicResponse.getData());
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }


    @Override
    public void onDestroy() {
        // Releases the injected helpers after base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
