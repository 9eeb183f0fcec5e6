/*
 * Fetches one exam question for the multiple-select fragment. The steps match the single-choice
 * model: user id, paper id, question number, type and the Hawk token go into a map. The map is
 * signed and sent to getExaminationInfo. Gson and Application are field-injected after
 * construction, are not used by fetchExamEntity, and are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.exam.contract.ExamEntityContractAlt;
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
 * @Description: 多选题
 */
@com.jess.arms.di.scope.FragmentScope
public class ExaminationMultipleSelectModel extends BaseModel implements ExamEntityContractAlt.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExaminationMultipleSelectModel(IRepositoryManager repositoryManager) {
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
        // From here on gson and application are null. Nothing added to this model should read them
        // after destroy.
        this.gson = null;
        this.application = null;
    }
}
