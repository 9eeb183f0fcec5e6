/*
 * Sends a password change for the current user. changePassword passes the old and new passwords
 * through Md5Utils, shows the loading state and calls the model's ModifyPWD request, which runs on
 * the io scheduler while the reply is handled on the main thread. The view shows the server's
 * message either way and calls killMyself only when the response reports success. Network errors
 * go to the injected RxErrorHandler and only hide the loading state. onDestroy runs the base
 * cleanup and then drops the injected references.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.account.ModifyPasswordContract.ModifyPasswordModel;
import com.cy.bmgjxt.account.ModifyPasswordContract.ModifyPasswordView;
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
public class ChangePasswordPresenter extends BasePresenter<ModifyPasswordModel, ModifyPasswordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public ChangePasswordPresenter(ModifyPasswordModel model, ModifyPasswordView rootView) {
        super(model, rootView);
    }

    /**
     * psw is the current password, sent as PWD, and psw_b is the new one, sent as NEW_PWD. Both
     * are sent only in the form Md5Utils.md5 returns with the UTF-8 charset.
     */
    public void changePassword(String psw, String psw_b) {
        Map<String, String> map = new HashMap<>();
        map.put("PWD", Md5Utils.md5(psw, "utf-8"));
        map.put("NEW_PWD", Md5Utils.md5(psw_b, "utf-8"));
        mRootView.showLoading();
        mModel.ModifyPWD(map)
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
                            mRootView.killMyself();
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
}
