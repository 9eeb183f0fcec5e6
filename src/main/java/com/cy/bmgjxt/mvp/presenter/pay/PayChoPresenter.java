/*
 * Drives a purchase screen: it loads the price and course details to show, creates an order and
 * then pays it. Each request builds a string map and asks the PaymentModel for an observable. It
 * runs off the main thread with retries and delivers its result on the main thread to PaymentView,
 * bound to the view's lifecycle. createOrder feeds pay: when the new order's status is "0", its
 * ORDER_CODE and the caller's payType go straight to pay, keeping the loading and progress state
 * set by createOrder. The two loaders report through handleResult, tag 0 for the amount and tag 1
 * for the course details.
 */
package com.cy.bmgjxt.mvp.presenter.pay;

import android.app.Application;
import android.text.TextUtils;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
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

@com.jess.arms.di.scope.ActivityScope
public class PayChoPresenter extends BasePresenter<PaymentContract.PaymentModel, PaymentContract.PaymentView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PayChoPresenter(PaymentContract.PaymentModel model, PaymentContract.PaymentView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first; afterwards the four injected fields are null, so no request
        // should be started.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 创建订单
     *
     * @param payType 支付方式
     */
    public void createOrder(String objectId, String objectType, final String payType) {
        // Before the request, progress is switched with false and loading shown; every failure
        // path below switches it back with true and hides loading.
        mRootView.showProgress(0,false);
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("OBJECT_ID", objectId);
        map.put("OBJECT_TYPE", objectType);
        // TERM_TYPE "1" and USER_APP "2" are fixed values sent with both the order and the payment
        // request.
        map.put("TERM_TYPE", "1");
        map.put("USER_APP", "2");
        mModel.payCreateOrderByDirect(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayByCreateOrderEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayByCreateOrderEntity> response) {
                        Timber.d(response.toString());
                        // A failed response ends the flow: loading is hidden, the server's
                        // RESULT_MSG is shown and progress is switched back.
                        if (!response.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getRESULT_MSG());
                            mRootView.showProgress(0,true);
                            return;
                        }
                        PayByCreateOrderEntity object = response.getRESULT_OBJECT();
                        // Payment starts only when PAY_STATUS equals "0". Any other status leaves
                        // the loading and progress states here. TextUtils.equals also accepts a null
                        // status.
                        if (TextUtils.equals(object.getPAY_STATUS(),"0")){
                            pay(object.getORDER_CODE(),payType);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showProgress(0,true);
                        }
                    }

                    // Runs after RetryWithDelay gives up: the error handler receives the
                    // throwable, then the view is restored as on a failed response.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showProgress(0,true);
                    }
                });
    }

    /**
     * 订单支付
     *
     * @param payType   支付方式
     */
    public void pay(String orderCode, final String payType) {
        // Shows loading again even when reached from createOrder, where it is already shown.
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("ORDER_CODE", orderCode);
        // payType is sent unchanged and also chooses below how the reply is shown.
        map.put("PAY_TYPE", payType);
        map.put("TERM_TYPE", "1");
        map.put("USER_APP", "2");
        mModel.payMoney(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Timber.d(response.toString());
                        // Same failure handling as createOrder: hide loading, show RESULT_MSG and
                        // switch progress back.
                        if (!response.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getRESULT_MSG());
                            mRootView.showProgress(0,true);
                            return;
                        }
                        // On success the string RESULT_OBJECT goes to showHint for payType "11"
                        // and to showToast for "21"; any other payType shows nothing, and neither
                        // branch hides loading or switches progress back here.
                        if (TextUtils.equals(payType, "11")){
                            mRootView.showHint(response.getRESULT_OBJECT());
                        }else if (TextUtils.equals(payType, "21")){
                            mRootView.showToast(response.getRESULT_OBJECT());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showProgress(0,true);
                    }
                });
    }

    /**
     * 根据商品Id和商品类型,查询需要支付的订单金额
     */
    public void loadOrderMoney(String objectId, String objectType){
        // No loading indicator and no onError override here, so transport errors reach only the
        // RxErrorHandler and a failed response is dropped silently.
        Map<String, String> map = new HashMap<>();
        map.put("OBJECT_ID", objectId);
        map.put("OBJECT_TYPE", objectType);
        mModel.paySumOrderMoneyDirect(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Tag 0 tells the view this map is the order amount.
                        mRootView.handleResult(0, response.getRESULT_OBJECT());
                    }
                });
    }

    /**
     * 课程或套餐详情接口
     *
     * @param tcId 课程或套餐id
     */
    public void loadCourseDetail(String tcId) {
        Map<String, String> map = new HashMap<>();
        // tcId is the only parameter; this endpoint answers with BaseStatusResponse, so the
        // message and data come from getMsg and getData.
        map.put("TC_ID", tcId);
        mModel.tcinfoDetail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CourseDetailsEntity> response) {
                        Timber.d(response.toString());
                        // Unlike loadOrderMoney, a failed response shows the server's message;
                        // success passes the details on with tag 1.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        mRootView.handleResult(1,response.getData());
                    }
                });
    }
}
