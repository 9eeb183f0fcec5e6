/*
 * Loads a list of courses by signing the caller's map with SignUtils.sign and sending the result
 * to the tcinfoList endpoint of InterfaceService. No stored token or user id is added here, so the
 * caller must put in whatever the request needs. Gson and Application are injected into fields and
 * cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.main.CourseContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeChildModel extends BaseModel implements CourseContract.CourseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are set to null; they stay null from then
        // on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> map) {
        // This method adds nothing to the map itself. Whatever sign returns is exactly what
        // reaches the service.
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).tcinfoList(sign);
    }
}
