/*
 * Fetches paged share-record lists and hands them to a fragment view. Each of the two loaders
 * builds a string map of parameters and asks the ShareModel for an observable. The request runs
 * off the main thread with retries, and the result arrives on the main thread. It goes to
 * ShareView.handleResults with a tag telling the view which list arrived. Both loaders hide the
 * view's loading indicator on every outcome, and onDestroy clears the injected fields.
 */
package com.cy.bmgjxt.mvp.presenter.other.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.mvp.ui.entity.MyShareRecordEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class MyShareRecordPresenter extends BasePresenter<ShareContract.ShareModel, ShareContract.ShareView> {
    /**
     * Passed to each ErrorHandleSubscriber below, whose onError hands failures to it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MyShareRecordPresenter(ShareContract.ShareModel model, ShareContract.ShareView rootView) {
        super(model, rootView);
    }

    /**
     * 加载课程推荐记录列表
     */
    public void loadShareLessList(int pageNum, int pageSize) {
        // Page values are sent as decimal strings, so pageNum 3 and pageSize 20 become "3" and
        // "20"; no range check is made here.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");
        mModel.shareLessList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListStatusResponse<MyShareRecordEntity>>>(errorHandler) {
                    // A response that fails isSuccess only hides the indicator, with no message;
                    // on success the view gets tag 1 with the RESULT_OBJECT list and its total
                    // count.
                    @Override
                    public void onNext(BaseResponse<ListStatusResponse<MyShareRecordEntity>> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.handleResults(1, response.getRESULT_OBJECT().getList(), response.getRESULT_OBJECT().getCount());
                    }

                    // Reached once retries are used up: super.onError hands the throwable to the
                    // RxErrorHandler, then the indicator is hidden so it does not stay up.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 加载课程推荐记录列表
     */
    public void loadShareList(int pageNum, int pageSize, String tab) {
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");
        // tab is stored as given, and HashMap accepts a null value.
        map.put("TAB", tab);
        mModel.shareList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<MyShareRecordEntity>>>(errorHandler) {
                    // This endpoint answers with BaseStatusResponse, so the payload comes from
                    // getData, and tag 0 tells this list apart from the other one.
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<MyShareRecordEntity>> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.handleResults(0, response.getData().getList(), response.getData().getCount());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter's cleanup runs first; after that the four fields are null, so the
        // presenter must not start requests again.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
