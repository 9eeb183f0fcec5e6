/*
 * Password-change model: ModifyPWD adds the stored token and user id to the caller's map, signs it
 * and sends it through InterfaceService, returning the request as an Observable of a string-map
 * response. onDestroy clears the two injected fields after the base class teardown.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ModifyPasswordContract.ModifyPasswordModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both keys are written into the caller's map before SignUtils.sign runs, so any TOKEN or
     * USER_ID the caller supplied is replaced by the stored value.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> ModifyPWD(Map<String, String> map) {
        map.put("TOKEN", Hawk.get("token"));
        map.put("USER_ID", Hawk.get("user_id"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).ModifyPWD(SignUtils.sign(map));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

}
