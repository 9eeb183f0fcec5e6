/*
 * Serves the class files screen with two requests, AddDownFile and ClassFileList. Each adds the
 * stored token and user id to the caller's map, signs the result with SignUtils.sign and returns
 * the matching InterfaceService Observable. Gson and Application are injected but not read here,
 * and onDestroy clears them.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.ClassFileEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassFileModel extends BaseModel implements ClassFilesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassFileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Token and user id go in before signing, so SignUtils.sign receives them. Any TOKEN or
     * USER_ID supplied by the caller is overwritten.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> AddDownFile(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).AddDownFile(params);
    }

    /**
     * Same preparation as AddDownFile; the caller's map is modified in place.
     */
    @Override
    public Observable<BaseResponse<ListResponse<ClassFileEntity>>> ClassFileList(Map<String, String> params) {
        params.put("TOKEN",  Hawk.get("token"));
        params.put("USER_ID",  Hawk.get("user_id"));
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).ClassFileList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
