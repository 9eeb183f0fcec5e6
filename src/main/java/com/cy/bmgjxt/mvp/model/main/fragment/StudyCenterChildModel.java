/*
 * Fetches study-center information for a fragment. infoByClassType adds the stored user id and
 * token to the caller's map, signs the map with SignUtils.sign, and returns the Observable from
 * InterfaceService.infoByClassType.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class StudyCenterChildModel extends BaseModel implements StudyCenterInfoContract.StudyCenterInfoModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCenterChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<StudyCenterListEntity>> infoByClassType(Map<String, String> map) {
        // Both credentials go into the caller's own map before signing, replacing any earlier
        // entries. An unmodifiable map would make put throw.
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .infoByClassType(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are null after destroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
