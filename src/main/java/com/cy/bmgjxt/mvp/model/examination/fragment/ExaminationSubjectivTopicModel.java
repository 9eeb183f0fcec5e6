/*
 * Supports the subjective, photo-upload question screen with four network calls. fetchExamEntity
 * gets the question through getExaminationInfo. uploadExamFile sends an answer image to
 * FileuploadService.upPicFile. fetchParsingData asks answerJX for answer analysis, keyed by user,
 * exam, number and type. fetchParsingSummary asks getexamPaperJX for analysis, keyed by question
 * id alone. Each method builds its own map, signs it with SignUtils and returns the Retrofit
 * Observable directly. Gson and Application are injected but not read, and are cleared in
 * onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.exam.contract.ExamUploadContract;
import com.cy.bmgjxt.mvp.model.api.service.FileuploadService;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.model.api.service.MultipartBuiler;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationParsingEntity;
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

/**
 * @Description: 主观题：拍照上传
 */
@com.jess.arms.di.scope.FragmentScope
public class ExaminationSubjectivTopicModel extends BaseModel implements ExamUploadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExaminationSubjectivTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExaminationEntity>> fetchExamEntity(String userId, String paperId, String nuId, String examType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", userId);
        map.put("EVALUATION_ID", paperId);
        map.put("NU", nuId);
        map.put("TYPE", examType);
        map.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getExaminationInfo(sign);
    }

    @Override
    public Observable<BaseResponse<String>> uploadExamFile(String tag, File file) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", tag);
        Map<String, String> sign = SignUtils.sign(map);
        MultipartBody.Part part = MultipartBuiler.singleFileUpload(file);
        return mRepositoryManager.obtainRetrofitService(FileuploadService.class).upPicFile(part, sign);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gson and Application are null after this. No method in this model reads them, so the
        // network calls do not depend on them.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ExaminationParsingEntity>> fetchParsingData(String userId, String examId, String topicNum, String topicType, String topicId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", userId);
        map.put("EVALUATION_ID", examId);
        map.put("NU", topicNum);
        map.put("TYPE", topicType);
        map.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).answerJX(sign);
    }

    @Override
    public Observable<BaseResponse<ExaminationParsingEntity>> fetchParsingSummary(String userId, String examId, String topicNum, String topicType, String topicId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ITEM_ID", topicId);
        map.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getexamPaperJX(sign);
    }
}
