/*
 * Fetches one exam question for the true-or-false fragment. fetchExamEntity places user id, paper
 * id, question number, type and the Hawk token in a map. It signs the map and returns the
 * Observable from getExaminationInfo. The injected Gson and Application are set after
 * construction, are unused by the fetch, and are nulled in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.exam.contract.ExamEntityContractAltB;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Description: 判断题
 */
@com.jess.arms.di.scope.FragmentScope
public class ExaminationMultipleTrueOrFalseModel extends BaseModel implements ExamEntityContractAltB.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExaminationMultipleTrueOrFalseModel(IRepositoryManager repositoryManager) {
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
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy both injected fields are null. Code that might run after destroy
        // must not depend on them.
        this.gson = null;
        this.application = null;
    }
}
