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

@com.jess.arms.c.c.a
public class LoginPresenter extends BasePresenter<LoginModel2, LoginContract.LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.d.e.c_2 imageLoader;
    @Inject
    com.jess.arms.e.g_2 appManager;

    @Inject
    public LoginPresenter(LoginModel2 model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    public void sendVerificationCode(String tel, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("TEL", tel);
        params.put("TYPE", type);
        mRootView.J();
        mModel.SendVerificationCode(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.f.j_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        j.a.b_2.b(responseEntity.toString());
                        mRootView.H();
                        mRootView.p(responseEntity.getRESULT_MSG());

                        if (responseEntity.isSuccess()) {
                            mRootView.finishPage();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        j.a.b_2.f(t);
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

    public void login3(String gh, String uif, String yzm, String loginType) {
        mRootView.J();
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
                .compose(com.jess.arms.f.j_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> responseEntity) {
                        j.a.b_2.b(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.H();
                            mRootView.showProgress(0, true);
                            mRootView.p(responseEntity.getRESULT_MSG());
                            return;
                        }
                        d.j.a.h_2.k("is_login", Boolean.TRUE);
                        d.j.a.h_2.k("user_acc", gh);
                        d.j.a.h_2.k("user_id", responseEntity.getRESULT_OBJECT().getUSER_ID());
                        d.j.a.h_2.k("user_info", responseEntity.getRESULT_OBJECT());
                        d.j.a.h_2.k("user_tag", responseEntity.getRESULT_OBJECT().getTAG());
                        d.j.a.h_2.k("token", responseEntity.getRESULT_OBJECT().getTOKEN());
                        com.alibaba.android.arouter.c.a.i().c("/bmgjxt/MainActivity").navigation();
                        mRootView.H();
                        mRootView.G();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        j.a.b_2.f(t);
                        mRootView.H();
                        mRootView.showProgress(0, true);
                    }
                });
    }

}
