/*
 * Model for the verification-code and forgotten-password flow. Both methods sign the caller's map
 * exactly as given with SignUtils.sign and forward it to InterfaceService, adding no stored user
 * id or token, so any field the request needs must come from the caller. SendVerificationCode
 * returns a raw Observable with no declared element type.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.account.VerificationCodeContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements VerificationCodeContract.VerificationCodeModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Because the Observable is raw, subscribers get no compile-time type for the response and
     * have to cast what they receive.
     */
    @Override
    public Observable SendVerificationCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).SendVerificationCode(SignUtils.sign(map));
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> forgotPwd(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).forgotPwd(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
