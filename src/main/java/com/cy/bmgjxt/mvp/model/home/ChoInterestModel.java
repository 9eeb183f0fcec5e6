/*
 * Implements CourseListContract.Model. Each of its three request methods adds the stored login
 * token and user id to the caller's parameter map, signs the map with SignUtils, and returns the
 * matching InterfaceService call as an Observable. The service comes from the repository manager
 * passed to the constructor. Gson and Application arrive as injected fields after construction and
 * are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.CourseListContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ChoInterestModel extends BaseModel implements CourseListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChoInterestModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first; none of the request methods here read gson or
        // application, so clearing them does not change how those methods build requests.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> vocatList2(Map<String, String> params) {
        // The caller's map is changed in place, so it must be mutable, and any TOKEN or USER_ID it
        // held is overwritten; both go in before signing so sign receives them, e.g. {PAGE=1}
        // becomes {PAGE=1, TOKEN=…, USER_ID=…}.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        params.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).vocatList2(map);
    }

    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> params) {
        // Same token, user id and signing steps as vocatList2; only the service method called
        // differs.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        params.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).userSelectedList(map);
    }

    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> vocatSave(Map<String, String> params) {
        // Same parameter preparation again; the result type is a string map rather than a list of
        // entries.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        params.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).vocatSave(map);
    }
}
