/*
 * Builds signed request maps for an exam screen and sends them through the shared InterfaceService
 * as RxJava Observables of BaseResponse. Each of the four fetch methods puts its arguments under
 * fixed keys, adds the token read from Hawk, passes the map through SignUtils.sign and calls one
 * service method. The summary, detail and page requests reuse the endpoints of the sheet models
 * with different keys in places. fetchReportById is the only call here without a USER_ID. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.examreport.contract.ExamReportContract;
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
public class ExaminationDoModel extends BaseModel implements ExamReportContract.Model {
    /**
     * Package-private so the members injector in this package can assign it; null before injection
     * and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExaminationDoModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<Map<String, String>>> fetchReportPage(String signType, String recordId, int index, String json) {

        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("RECORD_ID",recordId);
        // The index is sent as decimal text, so 0 becomes "0"; json goes unchanged under ANSWER.
        params.put("TYPE",String.valueOf(index));
        params.put("ANSWER",json);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).endAnswerByOne(send);

    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchReportById(String signType) {
        Map<String,String> params = new HashMap<>();
        params.put("RECORD_ID",signType);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).examTimeCtrl(send);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
