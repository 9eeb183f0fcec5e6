/*
 * Loads several independent sections and passes each one to a single view through dispatch, each
 * under its own code: 0 banners, 1 catalogs, 2 news, 4 user selection list, 5 table of contents, 6
 * live notice, 7 lives. Every loader follows the same chain: build a string parameter map, call
 * the model, retry, switch to the main thread, bind to the view's lifecycle, then check the
 * response status. The loaders share only the view. Their finishLoading, refresh and setState(3)
 * calls therefore land on the same view in whatever order the responses arrive.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.training.LiveContract;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.LiveNoticeEntity;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class HomeFeaturedPresenter
        extends BasePresenter<LiveContract.LiveModel, LiveContract.LiveView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public HomeFeaturedPresenter(LiveContract.LiveModel comprehensiveModel, LiveContract.LiveView comprehensiveView) {
        super(comprehensiveModel, comprehensiveView);
    }

    public void loadBanners() {
        // The io scheduler, being nearest the source, decides where the request is subscribed; the
        // later subscribeOn does not move it. RetryWithDelay(3, 2) resubscribes up to three times,
        // two seconds apart, before onError fires. bindToLifecycle disposes the chain when the
        // view's lifecycle ends, so no callback reaches a destroyed view.
        mModel.getBanners()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<HomeBannerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<HomeBannerEntity>> listBaseStatusResponse) {
                        timber.log.Timber.d(listBaseStatusResponse.toString());
                        if (!listBaseStatusResponse.isSuccess()) {
                            // A failed status switches the view to state 3 without calling
                            // finishLoading, unlike the error path below.
                            mRootView.setState(3);
                            return;
                        }
                        // refresh is called before the data is dispatched, the order every success
                        // path in this class uses.
                        mRootView.refresh();
                        mRootView.dispatch(0,listBaseStatusResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reached once retries are used up: mErrorHandler reports the error, then
                        // the view shows state 3 and finishLoading is called.
                        mRootView.setState(3);
                        mRootView.finishLoading();
                    }
                });
    }

    public void loadCatalogs(String mTypeTwo) {
        Map<String, String> map = new HashMap<>();
        // The caller's value is sent under TYPE_ID_TWO as given, and a null is put into the map
        // unchanged.
        map.put("TYPE_ID_TWO", mTypeTwo);
        mModel.catalogList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<HomeCatalogEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<HomeCatalogEntity>> listBaseStatusResponse) {
                        timber.log.Timber.d(listBaseStatusResponse.toString());
                        // finishLoading runs before the status check, so loading ends on both
                        // success and failure.
                        mRootView.finishLoading();
                        if (!listBaseStatusResponse.isSuccess()) {
                            mRootView.setState(3);
                            return;
                        }
                        mRootView.refresh();
                        // After refresh, the catalog list reaches the view under code 1.
                        mRootView.dispatch(1,listBaseStatusResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setState(3);
                        mRootView.finishLoading();
                    }
                });
    }

    /**
     * These parameters use the keys PAGE and PAGE_COUNT, while loadNews sends the same two numbers
     * as PAGE_NUM and PAGE_SIZE.
     */
    public void loadLives(int currentPage, int pageSize) {
        Map<String, String> map = new HashMap<>();
        // Page numbers are sent as decimal strings; loadLives(1, 10) sends PAGE "1" and PAGE_COUNT
        // "10".
        map.put("PAGE", currentPage + "");
        map.put("PAGE_COUNT", pageSize + "");
        mModel.liveList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<LivesHistoryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<LivesHistoryEntity> listBaseStatusResponse) {
                        timber.log.Timber.d(listBaseStatusResponse.toString());
                        mRootView.finishLoading();
                        // A failed status ends loading but leaves the view state as it was, unlike
                        // the loaders that set state 3.
                        if (!listBaseStatusResponse.isSuccess()) {
                            return;
                        }
                        // The whole LivesHistoryEntity, not a list, goes to the view under code 7,
                        // and no refresh is called first.
                        mRootView.dispatch(7,listBaseStatusResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.finishLoading();
                    }
                });
    }

    public void loadLiveNotice() {
        mModel.getLiveNotice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<LiveNoticeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<LiveNoticeEntity> liveNoticeEntityBaseStatusResponse) {
                        timber.log.Timber.d(liveNoticeEntityBaseStatusResponse.toString());
                        // Loading is ended first; then a failed notice sets state 3, while a good
                        // one refreshes and is dispatched under code 6.
                        mRootView.finishLoading();
                        if (!liveNoticeEntityBaseStatusResponse.isSuccess()) {
                            mRootView.setState(3);
                            return;
                        }
                        mRootView.refresh();
                        mRootView.dispatch(6,liveNoticeEntityBaseStatusResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setState(3);
                        mRootView.finishLoading();
                    }
                });
    }

    public void loadNews(int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        // loadNews(2, 20) sends PAGE_NUM "2" and PAGE_SIZE "20". NEWS_ID is always included, with
        // an empty value.
        map.put("PAGE_NUM", pageNum+"");
        map.put("PAGE_SIZE", pageSize+"");
        map.put("NEWS_ID", "");
        mModel.newsList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<NewsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<NewsEntity>> listBaseStatusResponse) {
                        timber.log.Timber.d(listBaseStatusResponse.toString());
                        // This success path never calls finishLoading; only the error path does.
                        if (!listBaseStatusResponse.isSuccess()) {
                            mRootView.setState(3);
                            return;
                        }
                        mRootView.refresh();
                        // Only the inner list is dispatched under code 2; the rest of the paged
                        // wrapper is dropped here.
                        mRootView.dispatch(2,listBaseStatusResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setState(3);
                        mRootView.finishLoading();
                    }
                });

    }

    public void loadUserSelectedList() {
        HashMap<String,String>params=new HashMap<>();
        // Sends an empty map and has no onError override, so failures reach only mErrorHandler and
        // leave the view's loading and state untouched.
        this.mModel.userSelectedList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> listBaseStatusResponse) {
                        timber.log.Timber.d(listBaseStatusResponse.toString());
                        // A failed status is silent, and nothing is dispatched under code 4.
                        if (!listBaseStatusResponse.isSuccess()) {
                            return;
                        }
                        mRootView.dispatch(4,listBaseStatusResponse.getData());
                    }
                });
    }

    public void loadTableOfContents() {
        mModel.getTableOfContents()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> listBaseStatusResponse) {
                        timber.log.Timber.d(listBaseStatusResponse.toString());
                        // As in loadCatalogs, loading ends first. Then a failed status sets state
                        // 3, or a success refreshes and dispatches under code 5.
                        mRootView.finishLoading();
                        if (!listBaseStatusResponse.isSuccess()) {
                            mRootView.setState(3);
                            return;
                        }
                        mRootView.refresh();
                        mRootView.dispatch(5,listBaseStatusResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setState(3);
                        mRootView.finishLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so the presenter no longer holds
        // the Application or the managers once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
