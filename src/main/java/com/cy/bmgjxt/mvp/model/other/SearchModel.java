/*
 * Backs the course search screen with two requests: tcinfoList for course lists and levelList for
 * level data. Each one signs the caller's parameters with SignUtils.sign as they are given and
 * sends the result through InterfaceService. No user id or token is added, so the parameters are
 * exactly what the caller supplies. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.CourseSearchContract.CourseSearchModel;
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
public class SearchModel extends BaseModel implements CourseSearchModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String,String> params) {
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .tcinfoList(signparams);
    }

    @Override
    public Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String,String> params) {
        // Follows the same pattern as tcinfoList; the two calls share no state and can run in any
        // order.
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .levelList(signparams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
