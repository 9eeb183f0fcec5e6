/*
 * Submits an attendance check from the scan-code screen. checkWorkAttendance adds the stored user
 * id and token to the caller's parameters, signs them with SignUtils.sign and returns the
 * Observable of the InterfaceService call. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.AttendanceCheckContract.AttendanceCheckModel;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ScanCodeModel extends BaseModel implements AttendanceCheckModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ScanCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public Observable<BaseResponse<Map<String, String>>> checkWorkAttendance(Map<String, String> map) {
        // These puts modify the caller's map and overwrite any USER_ID or TOKEN already there;
        // when Hawk has no entry, the value put is null.
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .checkWorkAttendance(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
