/*
 * Loads one page of live sessions and passes the whole returned entity to the view through
 * updateTab with code 0. requestLiveList sends its paging under PAGE and PAGE_COUNT rather than
 * the PAGE_NUM and PAGE_SIZE keys of the other list requests. It runs on an IO thread with retries
 * and delivers on the main thread. A failed status or a thrown error leaves the view untouched,
 * apart from what the injected error handler does.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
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
public class LivesMorePresenter extends BasePresenter<LiveListContract.Model, LiveListContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LivesMorePresenter(LiveListContract.Model model, LiveListContract.View2 rootView) {
        super(model, rootView);
    }


    //直播列表接口
    public void requestLiveList(int page,int pageCount ) {
        // Both ints go out as decimal text, e.g. page 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("PAGE",""+page);
        map.put("PAGE_COUNT",""+pageCount);

        // Failures retry up to 3 times with 2 seconds between, and delivery stops with the view's
        // lifecycle.
        mModel.liveList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<LivesHistoryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<LivesHistoryEntity> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        if (!listPublicResponse.isSuccess()){
                            return;
                        }
                        // The whole data object is passed, not an inner list.
                        mRootView.updateTab(0,listPublicResponse.getData());

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
