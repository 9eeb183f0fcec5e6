/*
 * Drives face verification through three calls: findRPBioIDVerifyToken, findRPBioIDVerifyResult,
 * and uploadFaceImage for a face photo. Each adds the Hawk-stored user id and token to the
 * caller's map and signs it with SignUtils.sign. It then returns the Observable of a Retrofit
 * service: InterfaceService for the first two and FileuploadService's personVerify for the upload.
 * The code itself enforces no order between the calls.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.FaceVerifyContract.FaceVerifyModel;
import com.cy.bmgjxt.mvp.model.api.service.FileuploadService;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.model.api.service.MultipartBuiler;
import com.cy.bmgjxt.mvp.ui.entity.RPBIdEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@com.jess.arms.di.scope.ActivityScope
public class VerifiedModel extends BaseModel implements FaceVerifyModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VerifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<RPBIdEntity>> findRPBioIDVerifyToken(Map<String,String> params) {
        // The puts go into the caller's map and overwrite any USER_ID or TOKEN; a missing Hawk
        // value is stored as null.
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN",Hawk.get("token"));
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .findRPBioIDVerifyToken(signparams);
    }

    /**
     * 查询刷脸结果
     */
    @Override
    public Observable<BaseStatusResponse<Map<String,String>>> findRPBioIDVerifyResult(Map<String,String> params) {
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN",Hawk.get("token"));
        Map<String, String> signparams = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .findRPBioIDVerifyResult(signparams);
    }

    /**
     * 人脸对比
     */
    @Override
    public Observable<BaseStatusResponse<String>> uploadFaceImage(Map<String, String> fields, File file) {
        // Token and user id are added before signing, so they are part of the map handed to
        // SignUtils.sign and then to personVerify.
        fields.put("TOKEN",Hawk.get("token"));
        fields.put("USER_ID",Hawk.get("user_id"));
        Map<String, String> signmapPath = SignUtils.sign(fields);
        // Builds the part with singleFILEUpload, not the singleFileUpload helper that the photo
        // and signature uploads use.
        MultipartBody.Part part = MultipartBuiler.singleFILEUpload(file);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class)
                .personVerify(part, signmapPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
