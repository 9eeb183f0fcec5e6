/*
 * Declares course search. The model fetches training course lists and a level list, each from
 * string parameters, and the view receives the load state and results tagged by an int type.
 */
package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface CourseSearchContract {

    interface CourseSearchView extends com.jess.arms.mvp.IView {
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
     * tcinfoList nests ListStatusResponse inside BaseStatusResponse, so the course items sit two
     * wrappers deep in each emitted value.
     */
    interface CourseSearchModel extends IModel {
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
