/*
 * Stores and fetches the user's signature image. uploadSignatureImage sends the image file through
 * FileuploadService, addAutograph saves a record with the stored user id and token, and
 * getSignature reads it back with the same identity. All three sign their parameters with
 * SignUtils.sign and return the Retrofit Observable from the repository manager. The methods share
 * nothing beyond the injected fields, which are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.SignatureContract.SignatureModel2;
import com.cy.bmgjxt.mvp.model.api.service.FileuploadService;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.model.api.service.MultipartBuiler;
import com.cy.bmgjxt.mvp.ui.entity.SignatureFindEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@com.jess.arms.di.scope.ActivityScope
public class SignatureModel extends BaseModel implements SignatureModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SignatureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public Observable<BaseResponse<String>> uploadSignatureImage(Map<String, String> fields, File file) {
        Map<String, String> signmapPath = SignUtils.sign(fields);
        MultipartBody.Part part1 = MultipartBuiler.singleFileUpload(file);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class)
                .upPicFile(part1, signmapPath);
    }

    @Override
    public Observable<BaseResponse<Map<String,String>>> addAutograph(Map<String,String> map) {
        // These puts change the caller's map and replace any USER_ID or TOKEN already in it.
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN",Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .addAutograph(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<SignatureFindEntity>> getSignature() {
        Map<String,String> hashMap= new HashMap<String, String>();
        hashMap.put("USER_ID", Hawk.get("user_id"));
        hashMap.put("TOKEN",Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .getAutograph(SignUtils.sign(hashMap));
    }
}
