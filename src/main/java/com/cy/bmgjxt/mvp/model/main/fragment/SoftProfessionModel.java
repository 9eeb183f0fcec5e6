/*
 * Serves level and course lookups for a fragment: level lists, navigation-level lists, navigation
 * lists and two course lists. Each of the five request methods signs the caller's map with
 * SignUtils.sign and passes the result to the same-named InterfaceService method. None of them
 * adds the stored token or user id, so credentials reach the request only if the caller put them
 * in the map. The model holds no request state.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseLevelListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SoftProfessionModel extends BaseModel implements CourseLevelContract.CourseLevelModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SoftProfessionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String, String> map) {
        // This class adds nothing to the map before signing it.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .levelList(m);
    }

    @Override
    public Observable<BaseStatusResponse<CourseLevelListEntity>> navigationLevelList(Map<String, String> map) {
        // Signed as given and sent to navigationLevelList, which wraps a CourseLevelListEntity.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .navigationLevelList(m);
    }

    @Override
    public Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> map) {
        // Signed as given and sent to navigationList, which returns a list of NavigationEntity.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .navigationList(m);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> navigationTcList(Map<String, String> map) {
        // navigationTcList and tcinfoList share a response type but call separate service methods.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).navigationTcList(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> map) {
        // Signed exactly as the caller built it, with no credentials added here.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).tcinfoList(m);
    }
}
