/*
 * Drives the forgotten-password flow with two independent model requests. sendVerificationCode
 * posts a phone number and a code type, and resetPassword posts the phone number, the hashed new
 * password and a check code. Each request runs on the io scheduler with retries, is bound to the
 * view's lifecycle and reports back on the main thread, so view methods are only called there.
 * Replies carry a RESULT_MSG that is shown to the user, and network failures go through the
 * injected RxErrorHandler.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.account.VerificationCodeContract.VerificationCodeModel;
import com.cy.bmgjxt.account.VerificationCodeContract.VerificationCodeView;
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
public class ForgetPasswordPresenter extends BasePresenter<VerificationCodeModel, VerificationCodeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public ForgetPasswordPresenter(VerificationCodeModel model, VerificationCodeView rootView) {
        super(model, rootView);
    }

    /**
     * TEL and TYPE are sent as given, without checks. Success and failure both hide the loading
     * state and show the server's message, but only a successful reply calls finishPage on the
     * view.
     */
    public void sendVerificationCode(String TEL, String TYPE) {
        HashMap<String, String> params = new HashMap<>();
        params.put("TEL", TEL);
        params.put("TYPE", TYPE);
        mRootView.showLoading();
        mModel.SendVerificationCode(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        mRootView.hideLoading();
                        mRootView.showMessage(responseEntity.getRESULT_MSG());
                        if (responseEntity.isSuccess()) {
                            mRootView.finishPage();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.e(t);
                        mRootView.hideLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base cleanup, so any later use of them in this
        // presenter would see null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * verificationCode travels unchanged as CHECK_CODE. psw is sent only in the form Md5Utils.md5
     * returns with UTF-8.
     */
    public void resetPassword(String tel, String psw, String verificationCode) {
        mRootView.showLoading();
        // showProgress(0, false) here is answered by showProgress(0, true) on both failure paths
        // below. The success path closes the page instead.
        mRootView.showProgress(0, false);
        Map<String, String> map = new HashMap<>();
        map.put("TEL", tel);
        map.put("PWD", Md5Utils.md5(psw, "utf-8"));
        map.put("CHECK_CODE", verificationCode);
        mModel.forgotPwd(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        // A reply that arrives but reports failure restores the loading and
                        // progress state, shows the message and returns early. The page therefore
                        // stays open for another attempt.
                        if (!responseEntity.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showProgress(0, true);
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        // On success the message is shown before hideLoading and killMyself end
                        // the page.
                        mRootView.showMessage(responseEntity.getRESULT_MSG());

                        mRootView.hideLoading();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to RxErrorHandler. The loading and
                        // progress state are then reset, as on a rejected reply.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showProgress(0, true);
                    }
                });
    }

}
