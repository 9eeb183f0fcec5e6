/*
 * Retrieves tab data as a BaseStatusResponse of CoursePlanEntity for a fragment-scoped screen
 * under CoursePlanContractAltC. tabData puts the stored user id and token into the caller's
 * parameters, signs the map with SignUtils.sign, and hands the result to InterfaceService.tabData
 * from the repository manager.
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltC;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 教学大纲
 */
@com.jess.arms.di.scope.FragmentScope
public class CoursePlanOutLineModel extends BaseModel implements CoursePlanContractAltC.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CoursePlanOutLineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown, leaving both injected fields null.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseStatusResponse<CoursePlanEntity>> tabData(Map<String, String> param) {
        // Writes into param itself, so param must be non-null and modifiable. Entries already
        // under USER_ID or TOKEN are replaced.
        param.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        param.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map<String, String> s = SignUtils.sign(param);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).tabData(s);
    }
}
