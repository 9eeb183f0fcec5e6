/*
 * Backs a featured home fragment with network requests for catalogs, banners, live notices, live
 * history, navigation, news, a table of contents and user selections. Each request follows the
 * same path: take the caller's map or build a fresh one, optionally add the stored token and user
 * id, pass it through SignUtils.sign, and call the matching InterfaceService method with the
 * signed map. Methods that take a map write into the caller's map. Methods without parameters
 * build their own HashMap, so no map is shared between calls. The model keeps no request state of
 * its own.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.training.LiveContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.LiveNoticeEntity;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeFeaturedModel extends BaseModel implements LiveContract.LiveModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeFeaturedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<List<HomeCatalogEntity>>> catalogList(Map<String, String> map) {
        // Unlike liveList, this adds neither a token nor a user id; the caller's map is signed
        // exactly as passed in.
        final Map maps = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .catalogList(maps);
    }

    @Override
    public Observable<BaseStatusResponse<List<HomeBannerEntity>>> getBanners() {
        final Map<String, String> map = new HashMap<>();
        // The banner request carries only TYPE set to 2 before signing, with no token or user id.
        map.put("TYPE", "2");
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .bannerList(m);
    }

    @Override
    public Observable<BaseStatusResponse<LiveNoticeEntity>> getLiveNotice() {
        final Map<String, String> map = new HashMap<>();
        // Each call gets a fresh map holding only the stored token and user id.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .livingList(m);
    }

    @Override
    public Observable<BaseStatusResponse<LivesHistoryEntity>> liveList(Map<String, String> map) {
        // The credentials go into the caller's map before signing, so the caller keeps them
        // afterwards and any existing TOKEN or USER_ID entries are replaced.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .liveList(m);
    }

    @Override
    public Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> map) {
        // Signed without credentials, like catalogList.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).navigationList(m);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> map) {
        // Also signed without credentials; the map reaches signing untouched.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).newsList(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> getTableOfContents() {
        // Uses the same fresh-map pattern as getLiveNotice, but the signed map goes to vocatList2.
        Map<String,String> map = new HashMap<>();
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).vocatList2(m);
    }

    @Override
    public Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> map) {
        // Credentials are merged into the caller's map, as in liveList, so an unmodifiable map
        // would throw here.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).userSelectedList(m);
    }
}
