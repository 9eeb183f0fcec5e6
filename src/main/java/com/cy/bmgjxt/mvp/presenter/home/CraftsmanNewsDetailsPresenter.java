/*
 * Loads a single news item for a details view by reusing the paged news-list request.
 * loadNewsDetails asks for page 1 with a page size of 1, filtered by the news id, and passes the
 * returned list to the view's tab 0. A failed status shows the server message instead. Retry,
 * threading and lifecycle binding match the other home presenters, and onDestroy releases the
 * injected fields.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.courselist.contract.NewsListContractAlt;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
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

@com.jess.arms.di.scope.ActivityScope
public class CraftsmanNewsDetailsPresenter extends BasePresenter<NewsListContractAlt.Model, NewsListContractAlt.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public CraftsmanNewsDetailsPresenter(NewsListContractAlt.Model model, NewsListContractAlt.View view) {
        super(model, view);
    }


    public void loadNewsDetails(String newsId) {

        Map<String, String> map = new HashMap<>();
        // Page 1 with a page size of 1 asks for at most one entry.
        map.put("PAGE_NUM", "1");
        map.put("PAGE_SIZE", "1");
        map.put("NEWS_ID", newsId);

        // Failed attempts are retried up to 3 times, 2 seconds apart. Results are handled on the
        // main thread and dropped once the view's lifecycle ends.
        mModel.newsList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<NewsEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<NewsEntity>> value) {
                        Timber.d(value.toString());
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.getMsg());
                            return;
                        }
                        // The whole list is passed on, even when empty, so the view receives a
                        // list rather than a single NewsEntity.
                        mRootView.updateTab(0, value.getData().getList());

                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so loadNewsDetails must not be called after destroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
