package com.cy.bmgjxt.mvp.presenter.other.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.mvp.ui.entity.MyShareRecordEntity;
import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;
import com.jess.arms.f.j_2;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import logging.core.AppLogger;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.c.c.b_2
public class MyShareRecordPresenter extends BasePresenter<ShareContract.ShareModel, ShareContract.ShareView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 imageLoader;
    @Inject
    g_2 appManager;

    @Inject
    public MyShareRecordPresenter(ShareContract.ShareModel model, ShareContract.ShareView rootView) {
        super(model, rootView);
    }

    /**
     * 加载课程推荐记录列表
     */
    public void loadShareLessList(int pageNum, int pageSize) {
        // Values are sent as strings, so pageNum 2 becomes "2". Call only after field injection
        // and before onDestroy, because errorHandler is passed into the subscriber.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM", pageNum + "");
        map.put("PAGE_SIZE", pageSize + "");
        // A retry resubscribes and sends the same map again. With RetryWithDelay(3, 2) there are
        // at most 4 attempts before onError runs.
        c.shareLessList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d_4))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListStatusResponse<MyShareRecordEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListStatusResponse<MyShareRecordEntity>> response) {
                        AppLogger.debug(response.toString());
                        // Loading is hidden before the success check, so a failed response also
                        // clears it.
                        d_4.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The first argument is 1 here and 0 in loadShareList. This response is
                        // read through getRESULT_OBJECT, the other through getData.
                        d_4.handleResults(1, response.getRESULT_OBJECT().getList(), response.getRESULT_OBJECT().getCount());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands t to errorHandler first. hideLoading then keeps the
                        // view from staying in its loading state.
                        super.onError(t);
                        d_4.hideLoading();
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
        // HashMap accepts a null tab and stores it as a null value.
        map.put("TAB", tab);
        c.shareList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d_4))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<MyShareRecordEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<MyShareRecordEntity>> response) {
                        AppLogger.debug(response.toString());
                        d_4.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }
                        d_4.handleResults(0, response.getData().getList(), response.getData().getCount());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        d_4.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. Any load call made after this point passes a null
        // errorHandler to its subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
