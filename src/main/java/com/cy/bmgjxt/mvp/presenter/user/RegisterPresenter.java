/*
 * Runs account registration for the register page. sendVerificationCode requests a code for a
 * phone number. register2 submits the phone number, hashed password, check code, a name, a company
 * name and an organisation id and name. Both calls show the loading state, run the model request
 * on the io scheduler with retries, bind it to the view's lifecycle and deliver results on the
 * main thread. A successful registration opens the login route with cleared activities above it
 * and closes this page. Failures keep the page open with the server's message or the
 * RxErrorHandler's handling.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;
import android.content.Intent;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.account.RegisterContract.RegisterModel2;
import com.cy.bmgjxt.account.RegisterContract.RegisterView;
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
public class RegisterPresenter extends BasePresenter<RegisterModel2, RegisterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public RegisterPresenter(RegisterModel2 model, RegisterView rootView) {
        super(model, rootView);
    }

    /**
     * Any reply, success or not, hides loading and shows RESULT_MSG. finishPage is called only
     * when isSuccess is true.
     */
    public void sendVerificationCode(String tel, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("TEL", tel);
        params.put("TYPE", type);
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
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * All seven values go into the request map. Only psw is transformed, through Md5Utils.md5 with
     * UTF-8. The others, including orgID and orgNAME, are sent as given, even when null or empty.
     */
    public void register2(String tel, String psw, String checkCode, String sname, String companyName,
                          String orgID, String orgNAME) {
        mRootView.showLoading();
        // Reset by showProgress(0, true) on both failure paths below.
        mRootView.showProgress(0, false);
        HashMap<String, String> params = new HashMap<>();
        params.put("TEL", tel);
        params.put("PWD", Md5Utils.md5(psw, "utf-8"));
        params.put("CHECK_CODE", checkCode);
        params.put("SNAME", sname);
        params.put("COMPANY_NAME", companyName);
        params.put("ORG_ID", orgID);
        params.put("ORG_NAME", orgNAME);
        mModel.register(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        // The early return skips the navigation, so a rejected registration leaves
                        // the user on this page to correct the input.
                        if (!responseEntity.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showProgress(0, true);
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        mRootView.showMessage(responseEntity.getRESULT_MSG());
                        mRootView.hideLoading();
                        // With FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP, a login
                        // activity already in the task is brought forward. The activities above it
                        // are finished rather than a second copy being stacked.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/user/LoginActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                        // killMyself follows the navigation call, so this page ends after the
                        // login route has been requested.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors, including those left after the three retries, go to
                        // RxErrorHandler first. The view's loading and progress state is then
                        // reset.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showProgress(0, true);
                    }
                });
    }

}
