/*
 * Serves the network calls for analysing answers to photo-upload questions, with the same two
 * calls as the choice-question parsing model. fetchExamAnalysis signs its seven arguments plus the
 * Hawk token for createTestPaper. fetchParsingResult signs a record id, a user value and the token
 * for getAnalysis. Both return the Retrofit Observable as obtained. Gson and Application are
 * injected but unused and are nulled in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.exam.contract.ExamParsingContractAlt;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Description: 拍照上传的答案解析
 */
@com.jess.arms.di.scope.FragmentScope
public class ExaminationParsingTakePhotoModel extends BaseModel implements ExamParsingContractAlt.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExaminationParsingTakePhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchExamAnalysis(String userId, String level, String chapter, String chapterId, String topicType, String topicNum, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", userId);
        map.put("NJ_ID", level);
        map.put("KM_ID", chapter);
        map.put("TYPE", chapterId);
        map.put("TREE_TYPE", topicType);
        map.put("ANDU", topicNum);
        map.put("ID", type);
        map.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).createTestPaper(sign);
    }

    @Override
    public Observable<BaseResponse<ExaminationAnsParsingEntity>> fetchParsingResult(String resultId, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("RECORD_ID", resultId);
        map.put("NU", userId);
        map.put("TOKEN", Hawk.get("token"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getAnalysis(sign);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, gson and application are null. The fetch methods do not touch them, but
        // new code reading them must not run after this.
        this.gson = null;
        this.application = null;
    }
}
