/*
 * Fetches the class type list for the study center. The caller's map gets the Hawk-stored token,
 * is signed by SignUtils.sign, and is sent to the getClassTypeList endpoint of InterfaceService.
 * Gson and Application are set by field injection and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class StudyCenterModel extends BaseModel implements StudyCenterContract.StudyCenterModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<StudyCenterEntity>>> getClassTypeList(Map<String, String> map) {
        // Only TOKEN is added, no USER_ID. The put changes the caller's map, so an unmodifiable
        // map would make this call throw.
        map.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getClassTypeList(sign);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields become null and stay that way.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
