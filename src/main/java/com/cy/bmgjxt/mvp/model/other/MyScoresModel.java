/*
 * Requests the user's points list for the scores screen through the jifenList call of
 * InterfaceService. Before the call it adds the stored token to the caller's parameters and signs
 * them with SignUtils.sign. Gson and Application are field-injected and released in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.ScoresContract.ScoresModel;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.MyScoresEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MyScoresModel extends BaseModel implements ScoresModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyScoresModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<MyScoresEntity>> jifenList(Map<String, String> map) {
        // Writes into the caller's map, so the caller sees TOKEN afterwards and any TOKEN it had
        // set is replaced; only the token is added here, not USER_ID.
        map.put("TOKEN", Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .jifenList(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
