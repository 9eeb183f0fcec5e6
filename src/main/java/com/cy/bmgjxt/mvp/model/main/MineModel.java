/*
 * Carries the user profile requests: uploading a file, fetching the user and the user info, and
 * updating the user picture. Each request adds the Hawk-stored token to the caller's map and signs
 * it with SignUtils.sign. Only updateUserPic also adds the user id. The upload goes to
 * FileuploadService with the file wrapped as a multipart part by MultipartBuiler; the other
 * requests use InterfaceService. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.main.UserContract;
import com.cy.bmgjxt.mvp.model.api.service.FileuploadService;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.model.api.service.MultipartBuiler;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class MineModel extends BaseModel implements UserContract.UserModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(Map<String, String> params, File file) {
        // Only TOKEN is added here, not USER_ID. The caller's map is changed in place and must
        // accept puts.
        params.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(params);
        // The file is wrapped as a single multipart part and sent alongside the signed map. sign
        // never receives the file, so only the map entries pass through it.
        MultipartBody.Part part = MultipartBuiler.singleFileUpload(file);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class).upPicFile(part, sign);
    }

    @Override
    public Observable<BaseStatusResponse<GerUserEntity>> getUser(Map<String, String> map) {
        map.put("TOKEN", Hawk.get("token"));
        // Signing happens inline in the call. The token is put first, so it is part of what sign
        // receives.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getUser(SignUtils.sign(map));
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo(Map<String, String> map) {
        // Same token-then-sign order as getUser, but sent to the user info endpoint.
        map.put("TOKEN", Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getUserInfo(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> updateUserPic(Map<String, String> map) {
        // This is the one request in this model that also sends USER_ID. Both entries are put in
        // before signing.
        map.put("TOKEN", Hawk.get("token"));
        map.put("USER_ID", Hawk.get("user_id"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).updateUserPic(SignUtils.sign(map));
    }
}
