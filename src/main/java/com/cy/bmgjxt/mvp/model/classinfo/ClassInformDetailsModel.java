/*
 * Loads one class notice and marks a notice as read. messageDetail and messageRead each put the
 * stored token and user id into the caller's map and sign it. Each then returns the Observable
 * from the InterfaceService call of the same name; both responses use BaseStatusResponse. The
 * injected Gson and Application are unused here and are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassInformDetailsModel extends BaseModel implements MessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassInformDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map must be mutable, since entries are added to it. TOKEN and USER_ID from Hawk replace
     * any values the caller set.
     */
    @Override
    public Observable<BaseStatusResponse<ClassInformEntity>> messageDetail(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).messageDetail(params);

    }

    /**
     * Same steps as messageDetail, applied to the read request.
     */
    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> messageRead(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).messageRead(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
