/*
 * Serves course navigation with five list requests: level lists, navigation entries, navigation
 * levels, courses under a navigation entry, and the general course list. Unlike the other course
 * models in this package, no method adds a token or user id. Each passes the caller's map straight
 * to SignUtils.sign, calls the same-named InterfaceService method through the repository manager
 * and returns its Observable. onDestroy clears the injected Gson and Application, which none of
 * the request methods read.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.course.CourseNavigationContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseLevelListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CourseModuleModel extends BaseModel implements CourseNavigationContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CourseModuleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String, String> params) {
        //对请求参数进行签名
        params = SignUtils.sign(params);

        // Every key the request carries must already be in params, because this method adds none
        // before signing.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .levelList(params);
    }

    /**
     * 获取导航信息集合
     */
    @Override
    public Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> params) {
        //对请求参数进行签名
        params = SignUtils.sign(params);

        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .navigationList(params);
    }

    @Override
    public Observable<BaseStatusResponse<CourseLevelListEntity>> navigationLevelList(Map<String, String> params) {
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // The reply type is CourseLevelListEntity here, while levelList returns
        // SearchLevelListEntity, so the two level requests return different result types.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .navigationLevelList(params);
    }

    /**
     * 获取导航栏中课程信息
     */
    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> navigationTcList(Map<String, String> params) {
        //对请求参数进行签名
        params = SignUtils.sign(params);

        // navigationTcList and tcinfoList return the same nested type, a ListStatusResponse of
        // CourseListEntity inside BaseStatusResponse.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .navigationTcList(params);
    }

    /**
     * 课程信息列表
     */
    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> params) {
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .tcinfoList(params);
    }

}
