/*
 * Handles sign-in and verification-code requests for the login page. login3 sends the account, the
 * hashed password, a check code, the login type and a fixed OS_TYPE of ANDROID. On a successful
 * reply it stores the session values with Hawk, opens the main route through ARouter and calls
 * killMyself. sendVerificationCode asks the model to send a code for a phone number and calls
 * finishPage on success. Both requests run on the io scheduler with retries, are bound to the
 * view's lifecycle and deliver results on the main thread.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.account.LoginContract;
import com.cy.bmgjxt.account.LoginContract.LoginModel2;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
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
public class LoginPresenter extends BasePresenter<LoginModel2, LoginContract.LoginView> {
    /**
     * Shared by every ErrorHandleSubscriber below so network failures reach the app's error
     * handling, and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public LoginPresenter(LoginModel2 model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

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
     * gh is sent as ACCOUNT_ID and is stored again as user_acc on success. uif is sent only as
     * Md5Utils.md5 output, and yzm is sent as CHECK_CODE. loginType is passed through without
     * checks.
     */
    public void login3(String gh, String uif, String yzm, String loginType) {
        mRootView.showLoading();
        // Paired with showProgress(0, true) on both failure paths. The success path does not reset
        // it because the page is closed.
        mRootView.showProgress(0, false);
        Map<String, String> map = new HashMap<>();
        map.put("ACCOUNT_ID", gh);
        map.put("PWD", Md5Utils.md5(uif, "utf-8"));
        map.put("CHECK_CODE", yzm);
        map.put("LOGIN_TYPE", loginType);
        map.put("OS_TYPE", "ANDROID");
        mModel.login(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        // A rejected login leaves the stored session values untouched and keeps
                        // the page open with the server's message.
                        if (!responseEntity.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showProgress(0, true);
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }
                        // The session values are written before navigation, so they are already in
                        // Hawk when the main route opens. This code assumes getRESULT_OBJECT is
                        // non-null whenever isSuccess is true.
                        com.orhanobut.hawk.Hawk.put("is_login", Boolean.TRUE);
                        com.orhanobut.hawk.Hawk.put("user_acc", gh);
                        com.orhanobut.hawk.Hawk.put("user_id", responseEntity.getRESULT_OBJECT().getUSER_ID());
                        com.orhanobut.hawk.Hawk.put("user_info", responseEntity.getRESULT_OBJECT());
                        com.orhanobut.hawk.Hawk.put("user_tag", responseEntity.getRESULT_OBJECT().getTAG());
                        com.orhanobut.hawk.Hawk.put("token", responseEntity.getRESULT_OBJECT().getTOKEN());
                        // The /bmgjxt/MainActivity route is opened first, then loading is hidden
                        // and this page ends itself.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/MainActivity").navigation();
                        mRootView.hideLoading();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.e(t);
                        mRootView.hideLoading();
                        mRootView.showProgress(0, true);
                    }
                });
    }

}
