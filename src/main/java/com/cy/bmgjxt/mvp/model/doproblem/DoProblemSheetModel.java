/*
 * Builds signed request maps for an answer-sheet screen and sends them through the shared
 * InterfaceService, returning each call as an RxJava Observable of BaseResponse. Each of the three
 * fetch methods follows the same path. It puts the caller's values under fixed upper-case keys,
 * adds the token read from Hawk, passes the map through SignUtils.sign and hands the signed map to
 * one service method. No request state is kept between calls. The injected Gson and Application
 * fields are filled after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.doproblem;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.examsheet.contract.ExamSheetContract;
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
public class DoProblemSheetModel extends BaseModel implements ExamSheetContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly; it is null
     * until injection runs and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DoProblemSheetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchSheetSummary(String signType, String id) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("ID",id);
        params.put("TOKEN",Hawk.get("token"));
        // The map returned by sign, not params, is what goes to the service.
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).examPaperStart(send);
    }

    @Override
    public Observable<BaseResponse<ExaminationSheetEntity>> fetchSheetDetail(String signType, String id, String type) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("RECORD_ID",id);
        params.put("TYPE",type);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).answerCard(send);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchSheetPage(String signType, String recordId, int index, String json) {
        Map<String,String> params = new HashMap<>();
        params.put("USER_ID",signType);
        params.put("RECORD_ID",recordId);
        // The int index is turned into its decimal text for TYPE, so 3 is sent as "3"; json is
        // sent unchanged as ANSWER.
        params.put("TYPE",String.valueOf(index));
        params.put("ANSWER",json);
        params.put("TOKEN",Hawk.get("token"));
        Map<String,String> send = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).endAnswerByOne(send);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
