/*
 * Sends one file with a signed "type" field to the upload service and returns the server's reply
 * as an Observable. uploadFile builds the form map, signs it and wraps the file as a multipart
 * part. It then passes both to FileuploadService.upPicFile. The map carries no TOKEN or USER_ID
 * entries, so the request holds only the type and whatever SignUtils.sign adds.
 */
package com.cy.bmgjxt.mvp.model.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.upload.FileUploadAltContract;
import com.cy.bmgjxt.mvp.model.api.service.FileuploadService;
import com.cy.bmgjxt.mvp.model.api.service.MultipartBuiler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import okhttp3.MultipartBody;

@com.jess.arms.di.scope.ActivityScope
public class ChatGroupModel extends BaseModel implements FileUploadAltContract.Model {

    @Inject
    public ChatGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(String attatchType, File attatchPic) {
        Map<String, String> params = new HashMap<>();
        params.put("type", attatchType);
        // The map returned by SignUtils.sign replaces params, so only the signed map is sent with
        // the file.
        params = SignUtils.sign(params);
        MultipartBody.Part body = MultipartBuiler.singleFileUpload(attatchPic);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class).upPicFile(body, params);
    }

    /**
     * Only writes a Timber debug line when the lifecycle pauses; nothing is actually released
     * here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
