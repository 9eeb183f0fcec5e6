/*
 * Loads one page of news for a list view: it sends the page number and page size to the model's
 * news list request and passes the returned list to the view. Requests run on an IO thread,
 * results return on the main thread, and the subscription ends with the view's lifecycle. Injected
 * fields are set after construction and nulled in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.news.NewsPageContract;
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
public class NewsListPresenter extends BasePresenter<NewsPageContract.NewsPageModel, NewsPageContract.NewsPageView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewsListPresenter(NewsPageContract.NewsPageModel model, NewsPageContract.NewsPageView rootView) {
        super(model, rootView);
    }

    /*
     *获取新闻列表数据
     */
    public void requestNewsList(int pageNum, int maxResult) {
        Map<String, String> map = new HashMap<>();
        
        // Integers become strings by concatenation, so pageNum 2 and maxResult 10 send "2" and
        // "10". No range check is made, so zero or negative values go out as they are.
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", maxResult + "");
        // NEWS_ID is sent with an empty value rather than left out of the map.
        map.put("NEWS_ID", "");
        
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
                    // Unlike the details presenter, a failed status is dropped without any
                    // message, and handleResult is not called, so the view keeps its current
                    // items.
                    if (!newsResponse.isSuccess()){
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
