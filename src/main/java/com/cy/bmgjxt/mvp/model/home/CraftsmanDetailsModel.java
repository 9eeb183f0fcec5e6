/*
 * Implements CraftsmanDetailContract.Model with a single request: gjDetail adds the stored token
 * to the caller's parameters, signs them with SignUtils, and returns the InterfaceService call as
 * an Observable. Injected Gson and Application are cleared in onDestroy, and gjDetail does not
 * read either of them.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.CraftsmanDetailContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 工匠详情（model）
 */

@com.jess.arms.di.scope.ActivityScope
public class CraftsmanDetailsModel extends BaseModel implements CraftsmanDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CraftsmanDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseStatusResponse<CraftsmanDetailsEntity>> gjDetail(Map<String, String> paramets) {
        // The token goes in before signing so sign receives it; the caller's map is changed in
        // place, so it must be mutable, and any TOKEN it already held is replaced.
        paramets.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(paramets);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).gjDetail(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
