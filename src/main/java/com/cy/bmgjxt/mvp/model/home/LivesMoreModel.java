/*
 * Implements LiveListContract.Model. liveList adds the stored token to the caller's map, signs it
 * with SignUtils, and returns the InterfaceService call for a LivesHistoryEntity as an Observable.
 * Gson and Application come from field injection and are cleared in onDestroy; liveList uses
 * neither.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class LivesMoreModel extends BaseModel implements LiveListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LivesMoreModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<LivesHistoryEntity>> liveList(Map<String, String> parset) {
        // Adding the token before signing means sign receives it; the caller's map is modified in
        // place and any earlier TOKEN value is lost.
        parset.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(parset);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).liveList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
