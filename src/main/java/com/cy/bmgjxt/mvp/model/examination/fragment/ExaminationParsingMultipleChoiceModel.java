/*
 * Serves the network calls behind choice-question answer analysis. fetchExamAnalysis signs the
 * seven arguments plus the Hawk token and sends them to createTestPaper, which returns a string
 * map. fetchParsingResult signs a record id, a user value and the token and sends them to
 * getAnalysis. Each method builds its own map and returns the Retrofit Observable unchanged. The
 * injected Gson and Application are read by neither method and are set to null in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.exam.contract.ExamParsingContract;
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
 * @Description: 选择题解析
 */
@com.jess.arms.di.scope.FragmentScope
public class ExaminationParsingMultipleChoiceModel extends BaseModel implements ExamParsingContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExaminationParsingMultipleChoiceModel(IRepositoryManager repositoryManager) {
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
        // Both fields are null after this. Neither fetch method reads them, but any new code that
        // does must not run after destroy.
        this.gson = null;
        this.application = null;
    }
}
