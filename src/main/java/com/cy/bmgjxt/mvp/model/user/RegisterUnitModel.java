/*
 * Looks up a list of RegisterUnitEntity records: memberInfoList signs the caller's map unchanged
 * with SignUtils.sign and returns the InterfaceService request as an Observable of a BaseResponse
 * holding a List. Gson and Application are field-injected and set to null in onDestroy after the
 * base class teardown.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.account.MemberInfoContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegisterUnitModel extends BaseModel implements MemberInfoContract.MemberInfoModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterUnitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<RegisterUnitEntity>>> memberInfoList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).memberInfoList(SignUtils.sign(map));
    }

    /**
     * The base teardown runs first, and the two fields are cleared only after super.onDestroy()
     * returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
