/*
 * Builds signed request maps for an exam parsing screen and sends them through the shared
 * InterfaceService as RxJava Observables of BaseResponse. Both fetch methods put their arguments
 * under fixed keys, add the token read from Hawk, sign the map with SignUtils.sign and call one
 * service method. The two requests match the summary and detail calls of ExaminationDoModel key
 * for key. The injected fields are set after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAlt;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ExaminationParsingModel extends BaseModel implements ExamReportContractAlt.Model {
    /**
     * Package-private so the injector in this package can write it; null until injection and after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExaminationParsingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchReportSummary(String signType, String id) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("EXAM_ID",id);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).examPaperStart(send);
    }

    @Override
    public Observable<BaseResponse<ExaminationSheetEntity>> fetchReportDetail(String signType, String id, String type) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("RECORD_ID",id);
        params.put("TYPE",type);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).answerCard(send);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
