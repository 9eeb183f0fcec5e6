/*
 * Fetches the user's collected courses and cancels a collection. Each method adds the user id and
 * token read from Hawk to the caller's map, signs the map with SignUtils.sign and calls the
 * same-named InterfaceService method through the repository manager. The list comes back as a
 * ListStatusResponse of CourseListEntity inside BaseStatusResponse, the same shape
 * CourseModuleModel uses for its course lists. onDestroy releases the injected Gson and
 * Application.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.course.CourseCollectionContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MyCourseCollectionModel extends BaseModel implements CourseCollectionContract.Model{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyCourseCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> collectList(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        // Both entries overwrite anything already in the caller's map under USER_ID or TOKEN,
        // because the map is changed in place rather than copied.
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .collectList(params);
    }

    @Override
    public Observable<BaseStatusResponse<Map<String, String>>> collectCancel(Map<String, String> params) {
        //添加请求参数
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN", Hawk.get("token"));
        //对请求参数进行签名
        params = SignUtils.sign(params);
        // This calls the service's collectCancel, a different service method from the
        // collectionCancel used by CourseDetailsModel, although the parameters are built the same
        // way.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .collectCancel(params);
    }
}
