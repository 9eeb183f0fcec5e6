/*
 * Builds signed parameter maps for two course-comment requests, listing common tags and submitting
 * a comment, and sends them through the Retrofit InterfaceService obtained from the repository
 * manager. Each method adds values stored in Hawk under "token" (and, for comments, "user_id"),
 * passes the map to SignUtils.sign, and returns the service's Observable. onDestroy drops the
 * injected Gson and Application references.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CommonTagEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CourseCommonModel extends BaseModel implements CourseCommentContract.Model{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CourseCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 标签接口
     */
    @Override
    public Observable<BaseStatusResponse<List<CommonTagEntity>>> listCommonTags() {
        Map<String,String> map = new HashMap<>();
        // Tag listing starts from an empty map and sends only the token; unlike addComment, it
        // adds no user id.
        map.put("TOKEN", Hawk.get("token"));
        map= SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .tagList(map);
    }

    /**
     * 意见/留言接口
     */
    @Override
    public Observable<BaseStatusResponse<Map<String,String>>> addComment(Map<String, String> map) {
        // The caller's map is changed in place, so it ends up holding TOKEN and USER_ID too, and
        // any entry the caller had under either key is replaced.
        map.put("TOKEN", Hawk.get("token"));
        map.put("USER_ID", Hawk.get("user_id"));
        map=SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).addComment(map);
    }
}
