/*
 * Uploads a single file. uploadFile puts the attachment type under "type", signs that map and
 * wraps the file as one multipart part. It then calls FileuploadService.upPicFile and returns its
 * Observable of a string response. No token or user id is added here, so only the type and
 * whatever SignUtils.sign adds travel with the file.
 */
package com.cy.bmgjxt.mvp.model.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.upload.FileUploadContract;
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
public class ChatModel extends BaseModel implements FileUploadContract.Model {

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(String attatchType, File attatchPic) {
        Map<String, String> params = new HashMap<>();
        params.put("type", attatchType);
        // The signed map replaces the original, so the unsigned one is never sent.
        params = SignUtils.sign(params);
        MultipartBody.Part body = MultipartBuiler.singleFileUpload(attatchPic);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class).upPicFile(body, params);
    }

    /**
     * Runs on ON_PAUSE only to log a debug line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
