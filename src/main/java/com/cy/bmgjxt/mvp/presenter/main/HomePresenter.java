/*
 * Loads the home menu and pages of news for the home view. loadAppHomeMenu sends an empty map and
 * passes a successful list to handleResult under code 0. newsList sends paging values and leaves
 * delivery to NewsSubscriber, which receives this presenter and reaches the view through getView.
 * Both requests run on the io scheduler with retries, are bound to the view's lifecycle, and send
 * errors to the injected RxErrorHandler.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.contract.main.HomeContract;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.HomeModel2, HomeContract.HomeView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.HomeModel2 model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    public void loadAppHomeMenu() {
        // The menu request takes no parameters, so the map is sent empty.
        HashMap<String, String> map = new HashMap<>();
        mModel.getAppHomeMenu(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyCenterEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyCenterEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The list is passed on unchecked, so an empty list reaches the view like
                        // any other.
                        mRootView.handleResult(0, response.getRESULT_OBJECT());
                    }
                });
    }

    /**
     * News page for the load-more listener; the result reaches the view under code 2.
     */
    public void newsList(int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // Example: newsList(2, 10) sends PAGE_NUM=2 and PAGE_SIZE=10.
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");
        map.put("NEWS_ID", "");
        // The result is delivered by a NewsSubscriber instance instead of an inline subscriber. It
        // is given this presenter and the error handler as it stands at subscribe time.
        mModel.newsList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsSubscriber(this, mErrorHandler));
    }

    /**
     * The view, for the result subscribers of this package.
     */
    HomeContract.HomeView getView() {
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are released only after super.onDestroy() has finished.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
