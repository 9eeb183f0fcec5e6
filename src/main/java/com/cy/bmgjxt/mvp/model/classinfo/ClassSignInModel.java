/*
 * Handles class sign-in records: listing them, deleting records and signing in a batch. All three
 * methods prepare the request the same way. Each adds the stored token and user id to the caller's
 * map and passes it through SignUtils.sign. It then returns the Observable from the
 * InterfaceService method of the same name, wrapped in BaseStatusResponse. The injected Gson and
 * Application are unused here and are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassSignInModel extends BaseModel implements ClassSignInContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassSignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds entries to the caller's map, so the map must be mutable. Hawk's TOKEN and USER_ID
     * replace any values already there.
     */
    @Override
    public Observable<BaseStatusResponse<List<ClassSignInEntity>>> signList(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).signList(params);
    }

    /**
     * Prepared the same way as signList.
     */
    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> deleteSignRecord(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).deleteSignRecord(params);
    }

    /**
     * Same token, user id and signing steps as signList.
     */
    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> batchSign(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).batchSign(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
