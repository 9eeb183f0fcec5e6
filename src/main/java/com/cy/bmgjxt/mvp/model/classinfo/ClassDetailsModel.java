/*
 * Fetches one class's details. classInfo adds the stored token and user id to the caller's map,
 * signs it and returns the Observable from InterfaceService.classInfo. The injected Gson and
 * Application go unused in this class and are cleared on destroy.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassDetailsModel extends BaseModel implements ClassDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller's map is changed in place and must be mutable; existing TOKEN or USER_ID keys are
     * replaced.
     */
    @Override
    public Observable<BaseResponse<ClassDetailsEntity>> classInfo(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).classInfo(params);
    }

    /**
     * Base teardown runs first, then both injected fields are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
