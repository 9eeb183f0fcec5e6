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

@com.jess.arms.c.c.a
public class RegisterPresenter extends BasePresenter<RegisterModel2, RegisterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.d.e.c_2 imageLoader;
    @Inject
    com.jess.arms.e.g_2 appManager;

    @Inject
    public RegisterPresenter(RegisterModel2 model, RegisterView rootView) {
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

    public void register2(String tel, String psw, String checkCode, String sname, String companyName,
                          String orgID, String orgNAME) {
        mRootView.J();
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
                .compose(com.jess.arms.f.j_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        j.a.b_2.b(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.H();
                            mRootView.showProgress(0, true);
                            mRootView.p(responseEntity.getRESULT_MSG());
                            return;
                        }

                        mRootView.p(responseEntity.getRESULT_MSG());
                        mRootView.H();
                        com.alibaba.android.arouter.c.a.i().c("/bmgjxt/user/LoginActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                        mRootView.G();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.H();
                        mRootView.showProgress(0, true);
                    }
                });
    }

}
