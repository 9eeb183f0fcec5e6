/*
 * Implements TeacherDetailContract.Model. teacherDetail adds the stored token to the caller's
 * parameters, signs them with SignUtils, and returns the InterfaceService call for a
 * TeaShowDetailsEntity as an Observable. Gson and Application are injected as fields and cleared
 * in onDestroy, and teacherDetail does not read them.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TeaShowDetailsModel extends BaseModel implements TeacherDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TeaShowDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseStatusResponse<TeaShowDetailsEntity>> teacherDetail(Map<String, String> params) {
        // Writes into the caller's map, so the map must be mutable and any TOKEN it held is
        // overwritten; this must precede sign so the token is among the signed parameters.
        params.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map map = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).teacherDetail(map);
    }
}
