/*
 * Implements VideoContract.Model with one request. getVideoData adds the stored token to the
 * caller's parameters, signs them with SignUtils, and returns the InterfaceService call for a
 * CourseAliUrlEntity as an Observable. The injected Gson and Application fields are cleared in
 * onDestroy, and getVideoData reads neither.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.VideoContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class LiveHistoryPlayModel extends BaseModel implements VideoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LiveHistoryPlayModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<CourseAliUrlEntity>> getVideoData(Map<String, String> param) {
        // The caller's map is changed in place, so it must be mutable, and an existing TOKEN is
        // replaced; the token goes in before sign so the signing step sees it.
        param.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(param);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getVideoData(map);
    }
}
