/*
 * Handles the data calls for course details: course detail, direct order creation, study plan
 * update, video and resource lookups, sharing, collecting, micro-lesson exercises and learning
 * progress. Every method follows one path. It takes the caller's parameter map, adds the token
 * from Hawk (and, in eight of the twelve methods, the user id) and hands the map to
 * SignUtils.sign. It then calls the same-named method on the InterfaceService Retrofit service
 * from the repository manager and returns its Observable. Signing is the last step before each
 * service call.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseResourcePathEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseVedioExamEntity;
import com.cy.bmgjxt.mvp.ui.entity.ExamOptionsEntity;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CourseDetailsModel extends BaseModel implements CourseDetailContract.Model{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CourseDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<CourseDetailsEntity>> tcinfoDetail(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        // USER_ID has just been added from Hawk's "user_id" and this adds TOKEN. Both overwrite
        // entries the caller already had under those keys, because the map passed in is the one
        // being changed.
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // params now holds whatever SignUtils.sign returned, and that map, not necessarily the
        // caller's original object, is what the service receives.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .tcinfoDetail(params);
    }

    @Override
    public Observable<BaseResponse<PayByCreateOrderEntity>> payCreateOrderByDirect(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        // The result here is wrapped in BaseResponse rather than BaseStatusResponse, so callers
        // read it through a different envelope type than tcinfoDetail.
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .payCreateOrderByDirect(params);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> updateStuPlan(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        // This uses the same user-and-token pair as the methods above, and the reply is a plain
        // string map inside BaseResponse.
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .updateStuPlan(params);
    }

    @Override
    public Observable<BaseStatusResponse<CourseAliUrlEntity>> getVideoData(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        // The video lookup replies with a CourseAliUrlEntity inside BaseStatusResponse.
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .getVideoData(params);
    }

    @Override
    public Observable<BaseResponse<CourseResourcePathEntity>> ResourcePath(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        // The capitalised method name matches the service method that is called below.
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .ResourcePath(params);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> sharingLessons(Map<String, String> params) {
        //添加请求参数
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // Only TOKEN is added here, so the request carries a user id only if the caller already
        // put one in the map.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .sharingLessons(params);
    }

    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> collectionCancel(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);

        // collectionCancel and collectionSave build identical signed maps and differ only in which
        // service method they call.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .collectionCancel(params);
    }

    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> collectionSave(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .collectionSave(params);
    }

    /**
     * 微课习题
     */
    @Override
    public Observable<BaseResponse<List<CourseVedioExamEntity>>> weikeItemList(Map<String, String> params) {
        //添加请求参数
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // Like sharingLessons, the exercise list adds only the token, and the reply is a list of
        // CourseVedioExamEntity.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .weikeItemList(params);
    }

    /**
     * 保存习题答案
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> saveStuWeikeItemAnswer(Map<String, String> params) {
        //添加请求参数
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // The answer data itself comes only from the caller's map; this method adds just the token
        // before signing.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .saveStuWeikeItemAnswer(params);
    }

    /**
     * 习题详情
     */
    @Override
    public Observable<BaseResponse<ExamOptionsEntity>> getItemDetail(Map<String, String> params) {
        //添加请求参数
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // The exercise detail request also adds only the token, and the reply is a single
        // ExamOptionsEntity.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .getItemDetail(params);
    }

    @Override
    public Observable<BaseResponse<LearningProcessEntity>> LearningProcess(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // Learning progress needs both USER_ID and TOKEN, like the detail and order calls.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .LearningProcess(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the request methods read gson or application; they use only mRepositoryManager,
        // so clearing these two fields does not change what those methods send.
        this.gson = null;
        this.application = null;
    }
}
