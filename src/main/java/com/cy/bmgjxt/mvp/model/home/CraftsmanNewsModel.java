/*
 * Implements NewsListContract.Model. newsList adds the stored token to the caller's map, signs the
 * map with SignUtils, and returns the InterfaceService newsListGj call, not newsList, as an
 * Observable of paged news entries. Injected Gson and Application are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.NewsListContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 工匠新闻
 */

@com.jess.arms.di.scope.ActivityScope
public class CraftsmanNewsModel extends BaseModel implements NewsListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CraftsmanNewsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> map) {
        // The caller's map is changed in place and any TOKEN it already held is replaced; the
        // token must be present before sign so it is part of what gets signed.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        Map maps = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).newsListGj(maps);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
