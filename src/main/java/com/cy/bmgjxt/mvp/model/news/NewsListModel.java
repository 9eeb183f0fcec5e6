/*
 * Requests a list of NewsEntity items for the caller's parameters. newsList signs the map with
 * SignUtils.sign and sends it to the newsList call of the InterfaceService from the repository
 * manager. Gson and Application are set on the fields after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.news;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.news.NewsPageContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class NewsListModel extends BaseModel implements NewsPageContract.NewsPageModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> param) {
        // The service receives the signed map, not param. No user id or token is added here.
        Map map = SignUtils.sign(param);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).newsList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so the Application and Gson are released
        // when the model's scope ends.
        this.gson = null;
        this.application = null;
    }
}
