/*
 * Serves a search screen with three requests: tcinfoList for courses, levelList for level data and
 * hotWordList, which returns a string array inside the status wrapper. Each passes the caller's
 * parameters unchanged through SignUtils.sign and hands the signed map to InterfaceService, and
 * nothing from Hawk is added. The calls share no state, so their order is free. Gson and
 * Application come by field injection and are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.SearchContract.SearchModel2;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SearchNewModel extends BaseModel implements SearchModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> params) {
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .tcinfoList(signparams);
    }

    @Override
    public Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String, String> params) {
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .levelList(signparams);
    }

    @Override
    public Observable<BaseStatusResponse<String[]>> hotWordList(Map<String, String> params) {
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .hotWordList(signparams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
