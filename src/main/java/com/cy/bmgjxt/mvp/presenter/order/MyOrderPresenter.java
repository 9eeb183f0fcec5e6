/*
 * Drives an order screen. Each public method builds a string parameter map, calls the matching
 * model request, and passes results to the view through handleResults with an integer code: 0 for
 * an order list page, 1 for a cancelled order, 2 for the refund phone. Every request runs on the
 * io scheduler, retries up to three times two seconds apart, delivers on the main thread and is
 * disposed with the view's lifecycle. A response whose isSuccess is false is only logged. Thrown
 * errors go to the injected mErrorHandler, which onDestroy sets to null.
 */
package com.cy.bmgjxt.mvp.presenter.order;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.order.OrderContract;
import com.cy.bmgjxt.mvp.ui.entity.MyOrderEntity;
import com.jess.arms.http.imageloader.ImageLoader;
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
public class MyOrderPresenter extends BasePresenter<OrderContract.OrderModel, OrderContract.OrderView> {
    /**
     * Passed to every ErrorHandleSubscriber below, which routes request errors to it. It is set to
     * null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this with the model and view. The four fields above are written only after the
     * constructor returns, so they must not be used here.
     */
    @Inject
    public MyOrderPresenter(OrderContract.OrderModel model, OrderContract.OrderView view) {
        super(model, view);
    }

    /**
     * showLoading is called before the request. hideLoading runs in onNext before the success check and also in
     * onError, so every outcome matches the showLoading call with a hideLoading call.
     */
    public void requestRefundPhone() {
        mRootView.showLoading();
        // The map stays empty, so the refund phone request carries no parameters.
        HashMap<String, String> values = new HashMap<String, String>();
        // The subscribeOn nearest the source decides where the request runs, which here is io.
        // observeOn moves the callbacks to the main thread. With RetryWithDelay(3, 2) a failing
        // call is tried at most four times, with up to about six seconds of waiting in between.
        mModel.getRefundPhone(values).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseStatusResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<String> response) {
                        timber.log.Timber.d(response.toString());
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }

                        // Code 2 tells the view that the payload is the refund phone string.
                        mRootView.handleResults(2, response.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * Neither showLoading nor hideLoading is called here, and onError is not overridden, so errors
     * reach only the error handler. Page values are sent as decimal strings: pageNum 3 and
     * pageSize 20 become "3" and "20".
     */
    public void requestOrderList(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("PAGE_NUM", pageNum + "");
        params.put("PAGE_SIZE", pageSize + "");
        mModel.orderList(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<MyOrderEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<MyOrderEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }

                        // Code 0 hands over only the inner list of the ListStatusResponse, not its
                        // other fields.
                        mRootView.handleResults(0,
                                response.getData().getList());

                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy, so base cleanup still runs while they are
        // set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * adapter and position are not used for the request. They go unchanged to the view on success,
     * so the view can update that row.
     */
    public void cancelOrder(MyOrderEntity order, BaseQuickAdapter adapter, int position) {
        mRootView.showLoading();
        Map<String, String> values = new HashMap<String, String>();
        // Appending "" turns a null order code into the string "null" rather than throwing.
        values.put("ORDER_CODE", order.getOrderCode() + "");

        mModel.payCancelOrder(values).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)) // 失败后的重试次数
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        timber.log.Timber.d(response.toString());
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }

                        // Success has two levels: the envelope's isSuccess, then result_code "0"
                        // in RESULT_OBJECT. TextUtils.equals is null-safe, so a missing
                        // result_code takes the else branch.
                        if (TextUtils.equals("0", response.getRESULT_OBJECT().get("result_code"))) {
                            mRootView.handleResults(1, order, adapter, position);
                        } else {
                            // The server's result_msg is shown as is. A missing key passes null to
                            // showMessage.
                            mRootView.showMessage(response.getRESULT_OBJECT().get("result_msg"));
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
