/*
 * Supplies a training-base fragment with three requests: two banner lists that differ in response
 * wrapper and service method, and a list of training base entries wrapped in ListStatusResponse.
 * Each method adds the stored user id and token to the caller's map, signs it with SignUtils.sign,
 * and returns the Observable from the matching InterfaceService call.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.BaseTrainingBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeTrainingBaseModel extends BaseModel implements TrainingBannerContract.TrainingBannerModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeTrainingBaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BaseTrainingBannerEntity>>> BannerList(Map<String, String> map) {
        // The caller's map gains both credentials and keeps them after the call. Both are added
        // before signing, and an unmodifiable map would throw here.
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        final Map m = SignUtils.sign(map);
        // BannerList, with a capital B, returns a BaseResponse wrapper, while bannerList below
        // returns BaseStatusResponse. The two call separate service methods.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).BannerList(m);
    }

    @Override
    public Observable<BaseStatusResponse<List<HomeBannerEntity>>> bannerList(Map<String, String> map) {
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        final Map m = SignUtils.sign(map);
        // Builds the same credential-stamped map as BannerList but calls a different service
        // method with a different response type.
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).bannerList(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are null once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<TrainingBaseEntity>>> sxjdList(Map<String, String> map) {
        // The same credential-then-sign order as the banner methods applies to the training base
        // list.
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).sxjdList(m);
    }
}
