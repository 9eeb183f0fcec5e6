/*
 * Fetches the current user's attendance sign records for the attendance statistics screen.
 * getAttendanceStatistics reads the stored user id and token from Hawk, passes them through
 * SignUtils.sign and hands the result to the singRecordList call of the Retrofit InterfaceService
 * obtained from the repository manager. Gson and Application are field-injected after construction
 * and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.AttendanceStatisticsContract.AttendanceStatisticsModel2;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.AttendanceStatisticsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AttendanceStatisticsModel extends BaseModel implements AttendanceStatisticsModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AttendanceStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseStatusResponse<List<AttendanceStatisticsEntity>>> getAttendanceStatistics() {
        // A new map is built on each call, so the request carries only USER_ID and TOKEN; if Hawk
        // holds no value for a key, null is stored under it.
        Map<String,String> hashMap= new HashMap<String, String>();
        hashMap.put("USER_ID", Hawk.get("user_id"));
        hashMap.put("TOKEN",Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .singRecordList(SignUtils.sign(hashMap));
    }
}
