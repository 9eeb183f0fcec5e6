/*
 * Gathers the data behind the live screen. The model offers eight Observable sources: table of
 * contents, selected contents, navigation, catalog, live history, banners, news and the live
 * notice. The view handles layout state, dispatch-coded results, a refresh trigger and a
 * loading-finished signal.
 */
package com.cy.bmgjxt.contract.training;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.LiveNoticeEntity;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LiveContract {
    /**
     * Unlike the varargs dispatch in TeacherContract and TrainingBannerContract, dispatch here
     * takes a single Object.
     */
    interface LiveView extends IView {
        /**
         * 设置布局类型
         *
         * @param state
         */
        void setState(int state);

        /**
         * 分发返回数据处理
         *
         * @param dispatchCode
         * @param object
         */
        void dispatch(int dispatchCode, Object object);

        /**
         * 刷新数据
         */
        void refresh();

        /**
         * 结束加载（停止下拉刷新）
         */
        void finishLoading();
    }

    interface LiveModel extends IModel {

        /**
         * 获取首页信息
         *
         * @return
         */
        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> getTableOfContents();

        /**
         * Returns the same TableOfContentsEntity list type as the parameterless
         * getTableOfContents, but for a request built from a parameter map.
         */
        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> params);

        Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> params);

        Observable<BaseStatusResponse<List<HomeCatalogEntity>>> catalogList(Map<String, String> params);

        /**
         * liveList returns one LivesHistoryEntity rather than a list.
         */
        Observable<BaseStatusResponse<LivesHistoryEntity>> liveList(Map<String, String> params);

        Observable<BaseStatusResponse<List<HomeBannerEntity>>> getBanners();

        Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> params);

        /**
         * Together with getTableOfContents and getBanners, this is one of three calls here that
         * take no parameters.
         */
        Observable<BaseStatusResponse<LiveNoticeEntity>> getLiveNotice();
    }
}
