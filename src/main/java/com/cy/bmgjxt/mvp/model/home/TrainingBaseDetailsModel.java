/*
 * Implements TrainingDetailContract.Model. sxjdDetail adds the stored token to the caller's map,
 * signs it with SignUtils, and returns the InterfaceService call for a TrainingBaseDetailsEntity
 * as an Observable. The injected Gson and Application fields are cleared in onDestroy; sxjdDetail
 * reads neither.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TrainingBaseDetailsModel extends BaseModel implements TrainingDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TrainingBaseDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<TrainingBaseDetailsEntity>> sxjdDetail(Map<String, String> map) {
        // The token is put into the caller's map in place, so the map must be mutable and any
        // existing TOKEN is replaced; it must be there before sign so the signed map includes it.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map paramets = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).sxjdDetail(paramets);
    }
}
