/*
 * Loads the teacher list for a fragment. teacherList adds the stored user id and token to the
 * caller's map, signs it with SignUtils.sign, and returns the Observable from
 * InterfaceService.teacherList.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.training.TeacherContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TeaShowModel extends BaseModel implements TeacherContract.TeacherModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeaShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are null once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<TeaShowEntity>>> teacherList(Map<String, String> map) {
        // The caller's map is modified in place, and both credentials are added before signing.
        // Existing USER_ID or TOKEN entries are overwritten, and an unmodifiable map would throw.
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .teacherList(m);
    }
}
