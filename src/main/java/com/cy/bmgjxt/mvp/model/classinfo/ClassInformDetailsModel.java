package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.google.gson.Gson;
import com.jess.arms.e.l;
import com.jess.arms.mvp.BaseModel;

import d.j.a.h_2;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Responses here use BaseStatusResponse. The request preparation matches the other class models.
 */
@com.jess.arms.c.c.a
public class ClassInformDetailsModel extends BaseModel implements MessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassInformDetailsModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller's map gains TOKEN and USER_ID and must accept put. Existing values under those
     * keys are replaced.
     */
    @Override
    public Observable<BaseStatusResponse<ClassInformEntity>> messageDetail(Map<String, String> params) {
        params.put("TOKEN",  h_2.g("token"));
        params.put("USER_ID",  h_2.g("user_id"));
        // The auth keys are added before signing so they are in the map given to SignUtils.sign.
        params = SignUtils.sign(params);
        return a.a(InterfaceService.class).messageDetail(params);

    }

    /**
     * Prepared exactly like messageDetail. Only the endpoint differs.
     */
    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> messageRead(Map<String, String> params) {
        params.put("TOKEN",  h_2.g("token"));
        params.put("USER_ID",  h_2.g("user_id"));
        params = SignUtils.sign(params);
        return a.a(InterfaceService.class).messageRead(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
