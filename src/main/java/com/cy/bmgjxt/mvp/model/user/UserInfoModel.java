/*
 * User-profile model with four InterfaceService calls: two fetches of user data typed as
 * UserInfoEntity and GerUserEntity, a city lookup and a profile update. Every method signs the
 * caller's map with SignUtils.sign before making its call and returns the request as an
 * Observable. Only findCity adds a stored value, the token, so the other three rely on the caller
 * for every field, user id included.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.account.UserInfoContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.UserInfoModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getUserInfo(SignUtils.sign(map));
    }

    @Override
    public Observable<BaseStatusResponse<GerUserEntity>> getUser(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getUser(SignUtils.sign(map));
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> findCity(Map<String, String> map) {
        // Only TOKEN is added here, not USER_ID. Any TOKEN the caller supplied is overwritten with
        // the stored one before signing.
        map.put("TOKEN", Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).findCity(SignUtils.sign(map));
    }

    /**
     * The update returns a BaseStatusResponse carrying a string map rather than a typed entity.
     */
    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> updateUserInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).updateUserInfo(SignUtils.sign(map));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
