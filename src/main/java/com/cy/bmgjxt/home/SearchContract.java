package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Search contract.
 */
public interface SearchContract {
    /**
     * setLoadState takes a page number and handleResult a single Object, cast according to type.
     */
    interface SearchView extends com.jess.arms.mvp.IView {
        /**
         * 设置加载状态
         *
         * @param page 页面
         */
        void setLoadState(int page);

        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);
    }

    /**
     * hotWordList returns a bare String array. tcinfoList and levelList match CourseSearchModel,
     * and all three use BaseStatusResponse.
     */
    interface SearchModel2 extends IModel {
        /**
         * 热词列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<String[]>> hotWordList(Map<String, String> params);

        /**
         * 培训列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> params);

        /**
         * 获取层级列表
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String, String> params);
    }
}
