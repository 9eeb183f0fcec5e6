/*
 * Loads and saves table-of-contents data through InterfaceService. getTableOfContents calls
 * vocatList, userSelectedList reads the user's existing entries, and vocatSave stores a choice.
 * The first call sends a signed empty map with no user identity. The other two add the Hawk-stored
 * user id and token to the caller's map before signing. Each returns the Retrofit Observable from
 * the repository manager, and Gson and Application are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.TableOfContentsContract.TableOfContentsModel2;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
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
public class TableOfContentsModel extends BaseModel implements TableOfContentsModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TableOfContentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> getTableOfContents() {
        // The map holds no entries when it is passed to SignUtils.sign, so no user id or token
        // goes with this request.
        HashMap<String,String> hashMap=new HashMap<String, String>();
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .vocatList(SignUtils.sign(hashMap));
    }

    /**
     * 用户已有子列表
     */
    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String,String> hashMap) {
        // Modifies the caller's map in place, so existing USER_ID or TOKEN entries are
        // overwritten.
        hashMap.put("USER_ID", Hawk.get("user_id"));
        hashMap.put("TOKEN",Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .userSelectedList(SignUtils.sign(hashMap));
    }

    /**
     * 生涯规划工具选择
     */
    @Override
    public Observable<BaseStatusResponse<Map<String,String>>> vocatSave(Map<String,String> params) {
        // Same in-place addition as userSelectedList, so params still carries the user's identity
        // after the call returns.
        params.put("USER_ID", Hawk.get("user_id"));
        params.put("TOKEN",Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .vocatSave(SignUtils.sign(params));
    }
}
