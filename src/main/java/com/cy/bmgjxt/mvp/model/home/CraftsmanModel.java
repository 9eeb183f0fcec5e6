/*
 * Implements CraftsmanListContract.Model. gjList adds the stored token to the caller's map, signs
 * it with SignUtils, and returns the InterfaceService list call, whose paged result is wrapped in
 * ListStatusResponse. The Gson and Application fields are set by injection and cleared in
 * onDestroy; gjList reads neither.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.CraftsmanListContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 工匠列表（model）
 */

@com.jess.arms.di.scope.ActivityScope
public class CraftsmanModel extends BaseModel implements CraftsmanListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CraftsmanModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CraftsmanEntity>>> gjList(Map<String, String> map) {
        // Modifies the caller's map, so it must be mutable, and an existing TOKEN entry is
        // overwritten; adding the token before sign lets the signature step see it.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map maps = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).gjList(maps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
