/*
 * Lists the students of a class. listClassStudents puts the stored token and user id into the
 * caller's map, signs it and returns the Observable from InterfaceService.ClassMemberList. The
 * injected Gson and Application are never read here and are cleared on destroy.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ClassListResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassMemberModel extends BaseModel implements ClassStudentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The caller's map gains TOKEN and USER_ID, so it must be mutable. The request goes to
     * ClassMemberList, whose name differs from this method's.
     */
    @Override
    public Observable<BaseResponse<ClassListResponse<UserInfoEntity>>> listClassStudents(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).ClassMemberList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
