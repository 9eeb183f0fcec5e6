/*
 * Describes the home screen. The model exposes six independent Observable sources:
 * StudyCenterEntity menu items, banners, news, the selected table of contents, navigation and
 * catalog entries. The view takes each result through handleResult with a dispatch code and has a
 * separate finishRefresh hook.
 */
package com.cy.bmgjxt.contract.main;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    /**
     * All results share one untyped handleResult callback, so the dispatch code is the only thing
     * telling the handler which payload the Object holds.
     */
    interface HomeView extends IView {
        /**
         * 处理返回结果
         *
         * @param dispatchCode
         * @param data
         */
        void handleResult(int dispatchCode, Object data);

        /**
         * 结束刷新
         */
        void finishRefresh();
    }

    interface HomeModel2 extends IModel {
        /**
         * getAppHomeMenu uses BaseResponse while the other five calls use BaseStatusResponse, so
         * callers unwrap two different envelope types.
         */
        Observable<BaseResponse<List<StudyCenterEntity>>> getAppHomeMenu(Map<String, String> params);

        /**
         * getBanners is the only call here that takes no parameters.
         */
        Observable<BaseStatusResponse<List<HomeBannerEntity>>> getBanners();

        Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> params);

        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> params);

        Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> params);

        Observable<BaseStatusResponse<List<HomeCatalogEntity>>> catalogList(Map<String, String> params);
    }
}
