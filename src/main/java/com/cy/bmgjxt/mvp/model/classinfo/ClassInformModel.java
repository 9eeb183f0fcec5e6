/*
 * Lists class notices. messageList adds the stored token and user id to the caller's map and signs
 * it. It then returns InterfaceService.messageList's Observable of a status response holding a
 * list of ClassInformEntity. Gson and Application are injected but not read, and onDestroy nulls
 * them.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassInformModel extends BaseModel implements ClassMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassInformModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Changes the caller's map in place; existing TOKEN or USER_ID entries are overwritten before
     * signing.
     */
    @Override
    public Observable<BaseStatusResponse<List<ClassInformEntity>>> messageList(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).messageList(params);
    }

    /**
     * Base teardown runs first, then the injected fields are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
