/*
 * Fetches the class list for the current user. The caller's parameter map is stamped with the
 * token and user id stored in Hawk, then passed through SignUtils.sign. The resulting map goes to
 * the ClassList endpoint of InterfaceService, obtained from the repository manager. Gson and
 * Application are set by field injection after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.main.ClassListContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ClassModel extends BaseModel implements ClassListContract.ClassListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ListResponse<ClassInfoEntity>>> ClassList(Map<String, String> params) {
        // Writes into the caller's map, so the caller must pass a mutable map and will see TOKEN
        // and USER_ID in it afterwards. The values are read from Hawk on every call, not cached.
        params.put("TOKEN", Hawk.get("token"));
        params.put("USER_ID", Hawk.get("user_id"));
        // Both puts come first, so the map handed to sign already holds the credentials. Only the
        // map that sign returns is sent to the service.
        Map<String, String> sign = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).ClassList(sign);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields are set to null, so nothing may use
        // them after this call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
