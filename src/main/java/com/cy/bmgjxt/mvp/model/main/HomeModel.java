/*
 * Serves the home screen's data requests. Each request signs a parameter map with SignUtils.sign
 * and sends the result to the matching InterfaceService endpoint, obtained from the repository
 * manager. The menu and selected-list requests first add the Hawk-stored token and user id to the
 * caller's map. The banner request builds its own map. The remaining requests send the caller's
 * map signed but otherwise untouched. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.main.HomeContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.HomeModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<List<HomeCatalogEntity>>> catalogList(Map<String, String> params) {
        // No credentials are added, so the caller's map alone decides the request contents.
        Map<String, String> sign = SignUtils.sign(params);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).catalogList(sign);
    }


    @Override
    public Observable<BaseStatusResponse<List<HomeBannerEntity>>> getBanners() {
        // A new map is built here, so the banner request ignores any caller state and carries only
        // TYPE set to "2" before signing.
        Map<String, String> map = new HashMap<>();
        map.put("TYPE", "2");
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).bannerList(sign);
    }

    @Override
    public Observable<BaseResponse<List<StudyCenterEntity>>> getAppHomeMenu(Map<String, String> map) {
        // Changes the caller's map in place, which therefore must accept puts. TOKEN and USER_ID
        // go in before signing, so sign receives them.
        map.put("TOKEN", Hawk.get("token"));
        map.put("USER_ID", Hawk.get("user_id"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getAppHomeMenu(sign);
    }

    @Override
    public Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> map) {
        // Like catalogList, this signs the caller's map without adding stored credentials.
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).navigationList(sign);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> map) {
        // Same pattern as navigationList: the map is signed as given and sent to the news
        // endpoint.
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).newsList(sign);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; afterwards the injected fields are null and must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> map) {
        // Uses the same credential stamping as getAppHomeMenu. The caller's map still holds both
        // entries after the call returns.
        map.put("TOKEN", Hawk.get("token"));
        map.put("USER_ID", Hawk.get("user_id"));
        Map<String, String> sign = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).userSelectedList(sign);
    }
}
