/*
 * Requests attendance data for classes: reporting a batch, listing check-in records and listing
 * classes. Each of the three request methods puts the stored token and user id into the caller's
 * map and signs it with SignUtils.sign. It then forwards the signed map to an InterfaceService
 * call and returns that call's Observable. The injected Gson and Application are not read here and
 * are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ClassListResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassAttendanceEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassAttendanceModel extends BaseModel implements ClassAttendanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassAttendanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Mutates the caller's map, so the map must accept put. Any TOKEN or USER_ID it already holds
     * is overwritten by the values from Hawk before signing.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> batch_report(Map<String, String> params) {
        params.put("TOKEN", Hawk.get("token"));
        params.put("USER_ID", Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).batch_report(params);
    }

    @Override
    public Observable<BaseResponse<ListResponse<ClassAttendanceEntity>>> findCheckWorkAttendanceList(Map<String, String> params) {
        params.put("TOKEN", Hawk.get("token"));
        params.put("USER_ID", Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).findCheckWorkAttendanceList(params);
    }

    /**
     * Goes through the service's ClassMemberList2 call rather than a method of the same name.
     */
    @Override
    public Observable<BaseResponse<ClassListResponse<ClassAttendanceEntity>>> listAttendanceClasses(Map<String, String> params) {
        params.put("TOKEN", Hawk.get("token"));
        params.put("USER_ID", Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).ClassMemberList2(params);
    }

    /**
     * Clears both injected fields after the base teardown, so they are null if the model is used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
