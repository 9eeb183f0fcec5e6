/*
 * Handles the user's photo: it uploads an image file, saves the head portrait and reads back the
 * stored one. Each method passes its parameters through SignUtils.sign and returns the Observable
 * of a Retrofit service from the repository manager. The upload goes to FileuploadService and the
 * other two go to InterfaceService. The three calls share no state, and the code sets no order
 * between them.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.PhotoContract.PhotoModel;
import com.cy.bmgjxt.mvp.model.api.service.FileuploadService;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.model.api.service.MultipartBuiler;
import com.cy.bmgjxt.mvp.ui.entity.GetUserPhotoEntity;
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
public class PhotoCollectionModel extends BaseModel implements PhotoModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PhotoCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public Observable<BaseResponse<String>> uploadPhoto(Map<String, String> fields, File file) {
        Map<String, String> signmapPath = SignUtils.sign(fields);
        MultipartBody.Part part1 = MultipartBuiler.singleFileUpload(file);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class)
                .upPicFile(part1, signmapPath);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> headPortrait(Map<String, String> map) {
        // Both puts write into the caller's map and replace any USER_ID or TOKEN it already held.
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));

        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .headPortrait(SignUtils.sign(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<GetUserPhotoEntity>> getUserPhoto() {
        // Because the map is fresh, the request carries exactly USER_ID and TOKEN.
        Map<String,String> hashMap= new HashMap<String, String>();
        hashMap.put("USER_ID", Hawk.get("user_id"));
        hashMap.put("TOKEN",Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .getHeadPortrait(SignUtils.sign(hashMap));
    }
}
