/*
 * Builds signed request maps for an exam report screen and sends them through the shared
 * InterfaceService as RxJava Observables of BaseResponse. Each of the two fetch methods puts its
 * arguments under fixed keys, adds the token read from Hawk, signs the map with SignUtils.sign and
 * calls one service method: createTestPaper for the seven-argument call and BrushReport for the
 * score call. The injected fields are set after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAltB;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationReportEntity;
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
public class ExaminationReportModel extends BaseModel implements ExamReportContractAltB.Model {
    /**
     * Package-private so the injector in this package can assign it; null before injection and
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExaminationReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchReportAnalysis(String signType, String nj, String km, String type, String treeType, String andu, String id) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("NJ_ID",nj);
        params.put("KM_ID",km);
        params.put("TYPE",type);
        params.put("TREE_TYPE",treeType);
        params.put("ANDU",andu);
        params.put("ID",id);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).createTestPaper(send);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ExaminationReportEntity>> fetchReportScore(String signType, String id, String examType) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("RECORD_ID",id);
        params.put("EXAM_TYPE",examType);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).BrushReport(send);
    }
}
