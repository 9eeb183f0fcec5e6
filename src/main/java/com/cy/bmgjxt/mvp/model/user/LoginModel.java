/*
 * Login-screen model: it can request a verification code or log in. Each time it passes the
 * caller's map through SignUtils.sign, calls the InterfaceService endpoint and returns the request
 * as an Observable. No stored credentials are added, so the map has to hold every field the
 * request needs already. The injected Gson and Application are released in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.account.LoginContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.LoginModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable SendVerificationCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).SendVerificationCode(SignUtils.sign(map));
    }

    /**
     * The response is typed as a UserInfoEntity inside a BaseResponse wrapper.
     */
    @Override
    public Observable<BaseResponse<UserInfoEntity>> login(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).login(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
