/*
 * Implements NewsListContractAlt.Model. newsList signs the caller's parameters with SignUtils and
 * returns the InterfaceService newsList call as an Observable of a paged news list. Gson and
 * Application are field-injected and cleared in onDestroy; newsList does not use them.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.courselist.contract.NewsListContractAlt;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CraftsmanNewsDetailsModel extends BaseModel implements NewsListContractAlt.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CraftsmanNewsDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> map) {
        // No TOKEN is added here, so the map is signed exactly as the caller built it and is not
        // changed before signing.
        Map maps = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).newsList(maps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
