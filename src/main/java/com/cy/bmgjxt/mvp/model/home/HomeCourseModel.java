/*
 * Implements CourseTcListContract.Model with five request methods. Each one signs the caller's
 * parameter map with SignUtils and returns the matching InterfaceService call as an Observable of
 * paged course entries. Only sxjdTcList, gjTcList and teacherTcList add the stored token first.
 * navigationTcList and tcinfoList send the map as given and call the services' navigationTcList2
 * and tcinfoList2. Gson and Application are field-injected and cleared in onDestroy; no request
 * method reads them.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.CourseTcListContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class HomeCourseModel extends BaseModel implements CourseTcListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeCourseModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the fields are nulled; the request methods do not depend
        // on either field.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> sxjdTcList(Map<String, String> params) {
        // Adds the token to the caller's map in place, so the map must be mutable and any TOKEN it
        // already held is overwritten; this happens before signing so sign receives it.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).sxjdTcList(map);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> gjTcList(Map<String, String> params) {
        // Same token-then-sign steps as sxjdTcList, sent to gjTcList.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).gjTcList(map);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> teacherTcList(Map<String, String> params) {
        // Same token-then-sign steps again, sent to teacherTcList.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).teacherTcList(map);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> navigationTcList(Map<String, String> params) {
        // No token is added, so the caller's map is signed unchanged; the call goes to
        // navigationTcList2, not a method named navigationTcList.
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).navigationTcList2(map);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> tcinfoList(Map<String, String> params) {
        // Like navigationTcList, this signs without adding a token, and its call goes to
        // tcinfoList2.
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).tcinfoList2(map);
    }
}
