/*
 * Builds the main screen's network requests. Each method adds the Hawk-stored user id and token to
 * the caller's map and returns the matching InterfaceService call as an Observable.
 * LearningProcess and updateStuPlan use upper-case keys and send the map returned by
 * SignUtils.sign. loginLog and positionLog use lower-case keys, add the app language and send the
 * map as is. Gson and Application arrive by field injection after construction and are cleared in
 * onDestroy.
 */
package com.cy.bmgjxt.mvp.model;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.LanguageUtils;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.c.contract.LearningContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MainModel extends BaseModel implements LearningContract. LearningModel{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so loginLog and positionLog,
        // which read mApplication, must not run after this point.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LearningProcessEntity>> LearningProcess(Map<String, String> map) {
        map.put("USER_ID",Hawk.get("user_id"));
        map.put("TOKEN",Hawk.get("token"));
        // The credentials go in before signing so they are part of what sign receives; the
        // returned map, not the caller's, is the one sent.
        Map<String, String> params = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .LearningProcess(params);    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> loginLog(Map<String, String> map) {
        LanguageUtils.init(mApplication);
        map.put("language", LanguageUtils.getLanguage(mApplication));
        // Here a missing user id becomes an empty string, while the signed requests call Hawk.get
        // without a default.
        map.put("user_id", Hawk.get("user_id", ""));
        map.put("token",  Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .loginLog(map);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> positionLog(Map<String, String> map) {
        LanguageUtils.init(mApplication);
        map.put("language", LanguageUtils.getLanguage(mApplication));
        map.put("user_id", Hawk.get("user_id", ""));
        map.put("token",  Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .positionLog(map);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> updateStuPlan(Map<String, String> mcollect) {
        mcollect.put("USER_ID",Hawk.get("user_id"));
        mcollect.put("TOKEN",Hawk.get("token"));
        Map<String, String> params = SignUtils.sign(mcollect);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .updateStuPlan(params);
    }
}
