/*
 * Fetches one news item for a details view by calling the model's paged news list request with
 * page 1, size 1 and the given id, then hands the returned list to the view. Requests run on an IO
 * thread, results arrive on the main thread, and the subscription is tied to the view's lifecycle.
 * The injected fields are filled after construction and cleared in onDestroy, so requests must be
 * made between those two points.
 */
package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.news.NewsListContract;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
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

@com.jess.arms.di.scope.ActivityScope
public class NewsDetailsPresenter extends BasePresenter<NewsListContract.NewsListModel2, NewsListContract.NewsListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewsDetailsPresenter(NewsListContract.NewsListModel2 model, NewsListContract.NewsListView rootView) {
        super(model, rootView);
    }

    /*
     *获取新闻详情数据
     */
    public void requestNewsDetail(String id) {
        // All three values are strings because the model takes a Map<String, String>; a page size
        // of 1 asks for the single matching item.
        Map<String, String> map = new HashMap<>();
        
        map.put("PAGE_NUM", "1");
        map.put("PAGE_SIZE", "1");
        map.put("NEWS_ID", id);
        
        // Errors reach mErrorHandler through ErrorHandleSubscriber, after RetryWithDelay(3, 2) has
        // resubscribed to the model call.
        mModel.newsList(map)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<NewsEntity>>>(mErrorHandler) {
                @Override
                public void onNext(BaseStatusResponse<ListStatusResponse<NewsEntity>> newsResponse) {
                    timber.log.Timber.d(newsResponse.toString());
                    // An unsuccessful status shows the server's message and leaves the view's data
                    // unchanged.
                    if (!newsResponse.isSuccess()){
                        mRootView.showMessage(newsResponse.getMsg());
                        return;
                    }
                    //更新数据
                    mRootView.handleResult(0, newsResponse.getData().getList());
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
