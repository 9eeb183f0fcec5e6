/*
 * Loads one page of news items for the list view. requestNewsList turns its arguments into a text
 * parameter map, has the model fetch the page on an IO thread, and delivers the response on the
 * main thread. A success status sends the item list to the view as event 0, while a failed status
 * or a thrown error makes the view call showTab(3).
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.courselist.contract.NewsListContract;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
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
public class CraftsmanNewsPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CraftsmanNewsPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    //资讯列表接口
    public void requestNewsList(int pageNum,int pageSize,String status,String name) {
        // Each value goes out as text: pageNum 2 becomes "2", and because of the string
        // concatenation a null status or name is sent as the text null.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("GJ_ID",""+status);
        map.put("NAME",""+name);

        // On error the request is resubscribed up to 3 times, 2 seconds apart, before onError
        // runs.
        mModel.newsList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<NewsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<NewsEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        // A failed status arrives through onNext, not onError, so it needs its own
                        // branch that also shows the server message.
                        if (!listPublicResponse.isSuccess()){
                            mRootView.showTab(3);
                            mRootView.showMessage(listPublicResponse.getMsg());
                            return;
                        }

                        mRootView.dispatchEvent(0,listPublicResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);

                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; because the helpers are nulled here, no new request should
        // start afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
