/*
 * Model layer for the share-record screen: each of its two methods writes the stored user id and
 * token into the caller's parameter map, passes the map through SignUtils.sign and returns the
 * matching InterfaceService request as an Observable. Gson and Application arrive by field
 * injection after the constructor has run, and onDestroy drops them again.
 */
package com.cy.bmgjxt.mvp.model.other.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.MyShareRecordEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MyShareRecordModel extends BaseModel implements ShareContract.ShareModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyShareRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The caller's own map is changed: USER_ID and TOKEN are written into it before signing, so
     * they replace any values the caller put under those keys, and SignUtils.sign receives them
     * along with the rest.
     */
    @Override
    public Observable<BaseResponse<ListStatusResponse<MyShareRecordEntity>>> shareLessList(Map<String, String> map) {
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .shareLessList(SignUtils.sign(map));
    }

    /**
     * Works the same way as shareLessList; only the endpoint and the outer response wrapper
     * differ.
     */
    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<MyShareRecordEntity>>> shareList(Map<String, String> map) {
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .shareList(SignUtils.sign(map));
    }
}
