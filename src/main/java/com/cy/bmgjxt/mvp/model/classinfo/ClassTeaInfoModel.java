/*
 * Makes two class requests, getCheckWorkAttendanceInfo and tea_training_details. Both add the
 * stored token and user id to the caller's map, sign it with SignUtils.sign and return the
 * Observable from the InterfaceService method of the same name. The injected Gson and Application
 * are not read here and are cleared after the base teardown in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassTeaInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassTeaInfoModel extends BaseModel implements ClassTeacherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassTeaInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Mutates the caller's map, which must therefore support put; existing TOKEN or USER_ID values
     * are overwritten before signing.
     */
    @Override
    public Observable<BaseResponse<GenerateArCodeEntity>> getCheckWorkAttendanceInfo(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getCheckWorkAttendanceInfo(params);
    }

    /**
     * Prepared the same way as getCheckWorkAttendanceInfo, and it also changes the caller's map.
     */
    @Override
    public Observable<BaseResponse<ListResponse<ClassTeaInfoEntity>>> tea_training_details(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).tea_training_details(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
