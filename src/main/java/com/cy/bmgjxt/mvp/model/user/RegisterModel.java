/*
 * Registration model: SendVerificationCode and register each sign the caller's map with
 * SignUtils.sign and forward it to the InterfaceService method of the same name, returning the
 * request as an Observable. Nothing is added to the map, so the caller supplies every field. The
 * injected Gson and Application are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.account.RegisterContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.RegisterModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns a raw Observable, so whoever subscribes has to cast the element type.
     */
    @Override
    public Observable SendVerificationCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).SendVerificationCode(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> register(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).register(SignUtils.sign(map));
    }
}
